/*
 * Read-side contract for asking about a device's fault, lock, power, relay and full state,
 * alongside flows that report realtime updates and whether they are active.
 */
package com.brasarix.devices

import com.brasarix.models.Device
import com.brasarix.models.bridgelink.NetDeviceState
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow

interface DeviceControlRepository {

    val realtimeUpdates: Flow<ZonedDateTime>

    /**
     * Indicates if realtime updates are active.
     */
    val realtimeUpdatesActive: Flow<Boolean>

    /**
     * Every query accepts null input, so the implementation decides the answer when the device or
     * id is missing.
     */
    fun deviceHasFault(device: Device?): Boolean
    fun isControllable(deviceId: String?): Boolean
    fun isDeviceOn(deviceId: String?): Boolean
    fun isDeviceLocked(device: Device?): Boolean
    fun getRelayDeviceStatus(device: Device?): Device.RelayDeviceStatus?
    fun getDevice(deviceId: String?): Device?
    fun getDeviceStateOrDefault(deviceId: String?): NetDeviceState
}
