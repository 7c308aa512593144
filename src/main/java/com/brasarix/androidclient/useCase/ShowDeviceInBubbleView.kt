/*
 * Decides whether a device is shown in the bubble view. Rules are checked in order and the first
 * match returns false. A device that passes every rule is shown.
 */
package com.brasarix.androidclient.useCase

import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.devices.edit.solar.SHOW_SOLAR_BUBBLE
import com.brasarix.androidclient.util.SHOW_BATTERY_BUBBLE
import com.brasarix.models.Device
import com.brasarix.settings.SenseSettings
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking

@Singleton
class ShowDeviceInBubbleView @Inject constructor(
  private val senseSettings: SenseSettings,
  private val deviceRepository: DeviceRepository
) : (Device) -> Boolean {

  override fun invoke(device: Device): Boolean {
    val watts: Double = deviceRepository.getDeviceWatts(device) ?: 0.0
    val deviceState = deviceRepository.getDeviceStateOrDefault(device)
    val standby = deviceRepository.isDeviceStandby(device)

    return when {
      // Non-battery devices need more than 0.5 W. Missing watts count as 0.0, so 0.5 W is hidden
      // while 0.6 W passes.
      !(watts > 0.5 || device.isBattery()) -> false

      // runBlocking blocks the calling thread while the setting is read, for both the solar and
      // battery checks.
      device.isSolar && !runBlocking { senseSettings.fetchOrDefault(SHOW_SOLAR_BUBBLE) } -> false

      device.isBattery() && !runBlocking { senseSettings.fetchOrDefault(SHOW_BATTERY_BUBBLE) } -> false

      device.isGenerator() -> false

      device.isSmartThermostat() && !deviceState.isStateOnline() -> false

      // An online thermostat stays visible only if its fan is active or it is heating or cooling.
      device.isSmartThermostat() && !deviceState.isFanActive() &&
        !deviceState.isModeHeating() &&
        !deviceState.isModeCooling() -> false

      // Standby devices are hidden even when they draw power.
      standby -> false

      !device.showBubble() -> false

      else -> true
    }
  }
}
