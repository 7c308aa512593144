/*
 * Turns an on/off request into a full device control call. It adds the current monitor id and sets
 * the unrelated fields to null.
 */
package com.brasarix.devices

import com.brasarix.utils.MonitorManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DevicesServiceApiImpl @Inject constructor(
    private val devicesService: DevicesService,
    private val monitorManager: MonitorManager
) : DevicesServiceApi {
    override suspend fun deviceControlOnOff(deviceId: String, on: Boolean, brightness: Float?) {
        // currentMonitorId is read on each call. on=true sends mode "active" and false sends
        // "off". Brightness goes out as intensity only when it is not null.
        devicesService.deviceControl(
            monitorId = monitorManager.currentMonitorId,
            deviceId = deviceId,
            controlMode = null,
            intensity = brightness,
            mode = if (on) "active" else "off",
            temperature = null,
            temperatureUnit = null,
            identify = null,
        )
    }
}
