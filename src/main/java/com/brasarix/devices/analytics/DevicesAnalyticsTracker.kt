/*
 * Turns device-screen analytics events into Ampli tracking calls. For the two per-device events,
 * it looks up the device in DeviceControlRepository by the event's id. It then sends that device's
 * name, tag types and stage to the matching Ampli method. If the lookup returns null, the event is
 * still sent, with the id, null fields and "Unknown" as the integrated type. The app's DeviceStage
 * is mapped to each Ampli event's own nested stage enum.
 */
package com.brasarix.devices.analytics

import com.amplitude.ampli.Ampli
import com.brasarix.analytics.Event
import com.brasarix.analytics.Property
import com.brasarix.analytics.SenseAnalyticsTracker
import com.brasarix.devices.DeviceControlRepository
import com.brasarix.models.Device
import com.brasarix.models.DeviceStage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DevicesAnalyticsTracker @Inject constructor(
    private val ampli: Ampli,
    private val deviceControlRepository: DeviceControlRepository
) : SenseAnalyticsTracker {
    /**
     * Events outside the three device cases match no branch and are dropped. The when is a
     * statement, so it does not need to be exhaustive.
     */
    override fun triggerEvent(event: Event) {
        when (event) {
            DevicesViewed -> ampli.devicesViewed()
            is DeviceDetailsViewed -> {
                // The device is read when the event fires, so the properties reflect the
                // repository's copy at that moment.
                val device = deviceControlRepository.getDevice(event.deviceId)
                ampli.deviceDetailsViewed(
                    device?.tags?.defaultUserDeviceType,
                    event.deviceId,
                    device?.name,
                    device?.tags?.stage?.run {
                        // Each Ampli event class has its own generated stage enum, so the same
                        // four-way mapping is repeated with a different target type. Realtime
                        // becomes REAL_TIME.
                        when (this) {
                            DeviceStage.Inventory -> com.amplitude.ampli.DeviceDetailsViewed.DeviceStage.INVENTORY
                            DeviceStage.Identified -> com.amplitude.ampli.DeviceDetailsViewed.DeviceStage.IDENTIFIED
                            DeviceStage.Tracking -> com.amplitude.ampli.DeviceDetailsViewed.DeviceStage.TRACKING
                            DeviceStage.Realtime -> com.amplitude.ampli.DeviceDetailsViewed.DeviceStage.REAL_TIME
                        }
                    },
                    integratedDeviceType(device),
                    device?.tags?.userDeviceType
                )
            }
            is DeviceSenseControlled -> {
                // Same lookup and argument order as the details event, sent through a different
                // Ampli method.
                val device = deviceControlRepository.getDevice(event.deviceId)
                ampli.deviceSenseControlled(
                    device?.tags?.defaultUserDeviceType,
                    event.deviceId,
                    device?.name,
                    device?.tags?.stage?.run {
                        when (this) {
                            DeviceStage.Inventory -> com.amplitude.ampli.DeviceSenseControlled.DeviceStage.INVENTORY
                            DeviceStage.Identified -> com.amplitude.ampli.DeviceSenseControlled.DeviceStage.IDENTIFIED
                            DeviceStage.Tracking -> com.amplitude.ampli.DeviceSenseControlled.DeviceStage.TRACKING
                            DeviceStage.Realtime -> com.amplitude.ampli.DeviceSenseControlled.DeviceStage.REAL_TIME
                        }
                    },
                    integratedDeviceType(device),
                    device?.tags?.userDeviceType
                )
            }
        }
    }

    /**
     * Returns "Unknown" when the device, its tags or its integrated type is null, so this argument
     * is never null. Otherwise it sends the type's name.
     */
    private fun integratedDeviceType(device: Device?): String =
        device?.tags?.integratedDeviceType?.name ?: "Unknown"

    override fun setProperty(property: Property) {

    }
}
