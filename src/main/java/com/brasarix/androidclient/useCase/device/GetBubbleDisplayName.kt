/*
 * Builds the label shown for a device, invoked directly as a function on a Device: battery devices
 * with stored state details and a battery count get a formatted count, wrapped in a charging or
 * discharging phrase when that state applies, and every other case uses the device's own display
 * name.
 */
package com.brasarix.androidclient.useCase.device

import android.content.Context
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.models.Device
import com.brasarix.models.bridgelink.DeviceStateDetails
import com.brasarix.strings.SenseStrings
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetBubbleDisplayName @Inject constructor(
    private val deviceRepository: DeviceRepository,
    @ApplicationContext private val context: Context,
) : (Device) -> String {
    override fun invoke(device: Device): String {
        // Display battery count for battery devices
        if (device.isBattery()) {
            val batteryStateDetails = deviceRepository.getBatteryStateDetails(device)
            // The fallback applies when either the state details or batteryCount is null, so a
            // battery device never gets an empty label.
            return batteryStateDetails?.let {
                device.batteryCount?.let { batteryCount ->
                    SenseStrings.batteryCount(context, batteryCount).let { displayName ->
                        if (it.chargeState == DeviceStateDetails.ChargeState.Charging) {
                            SenseStrings.batteryCharging(context, displayName)
                        } else if (it.chargeState == DeviceStateDetails.ChargeState.Discharging) {
                            SenseStrings.batteryDischarging(context, displayName)
                        } else {
                            // Any other charge state leaves the count text unwrapped.
                            displayName
                        }
                    }
                }
            } ?: device.getDisplayName(context)
        }
        return device.getDisplayName(context)
    }
}
