package com.brasarix.models

import com.brasarix.drawables.viewmodel.DrawableResource

/**
 * The details for a given device
 *
 * @param deviceId the device id, may be null
 * @param icon the devices icon
 * @param name the devices name
 * @param guessedName whether the name is a guess
 * @param location the devices location
 * @param isControllable when the user can toggle the device
 * @param isControllableWhenUnlocked whether the device is controllable when unlocked
 * @param isOn when the devices state is on
 * @param isStandby when the devices state is standby
 * @param showInDevicesList whether the device is shown in the devices list
 * @param isRelay to indicate that the device is a relay
 * @param isBattery to indicate that the device is a battery
 * @param isMerged indicates that the device is merged
 * @param hasAlert indicates that the device has an alert
 * @param watts the devices watts, if known
 */
data class DeviceItem(
    val deviceId: String?,
    val icon: DrawableResource,
    val name: String,
    val guessedName: Boolean,
    val location: String?,
    val isControllable: Boolean,
    val isControllableWhenUnlocked: Boolean,
    val isOn: Boolean,
    val isStandby: Boolean,
    val showInDevicesList: Boolean,
    val isRelay: Boolean,
    val isBattery: Boolean,
    val batteryCount: Int?,
    val isMerged: Boolean,
    val hasAlert: Boolean,
    val watts: Double?,
    val stage: DeviceStage
)
