package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * Every property is optional. Each null argument leaves its key out, so a call with no arguments
 * yields an empty property map.
 */
class FullScreenControlViewed (
    defaultUserDeviceType: String? = null,
    deviceId: String? = null,
    deviceName: String? = null,
    deviceStage: DeviceStage? = null,
    integratedDeviceType: String? = null,
    userDeviceType: String? = null,
) : BaseEvent() {
    /**
     * @param defaultUserDeviceType The default user device type
     * @param deviceId The id of the device
     * @param deviceName The name of the device
     * @param deviceStage The stage of integration the device is at
     * @param integratedDeviceType The integrated user device type
     * @param userDeviceType The user device type
     */

    init {
        eventType = "full screen control viewed"
        val eventProperties = mutableMapOf<String, Any?>()

        (defaultUserDeviceType)?.let { eventProperties["default_user_device_type"] = defaultUserDeviceType }
        (deviceId)?.let { eventProperties["device_id"] = deviceId }
        (deviceName)?.let { eventProperties["device_name"] = deviceName }
        (deviceStage)?.let { eventProperties["device_stage"] = deviceStage.value }
        (integratedDeviceType)?.let { eventProperties["integrated_device_type"] = integratedDeviceType }
        (userDeviceType)?.let { eventProperties["user_device_type"] = userDeviceType }

        // The map is assigned once, after all keys are added.
        this.eventProperties = eventProperties
    }

    /**
     * The stage of integration the device is at
     */
    enum class DeviceStage(val value: kotlin.String) {
        INVENTORY("Inventory"),
        IDENTIFIED("Identified"),
        TRACKING("Tracking"),
        REAL_TIME("Real Time");
    }
}
