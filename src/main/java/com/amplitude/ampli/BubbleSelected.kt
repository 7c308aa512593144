package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 *
 * This event is fired when a person clicks a bubble associated with a device.
 *
 * Properties that are null are left out of the event.
 */
public class BubbleSelected(
    defaultUserDeviceType: String? = null,
    deviceId: String? = null,
    deviceName: String? = null,
    deviceStage: DeviceStage? = null,
    integratedDeviceType: String? = null,
    userDeviceType: String? = null
) : BaseEvent() {
    /**
     * This enum is declared inside this class, so it is a separate type from other events'
     * DeviceStage enums.
     */
    public enum class DeviceStage(
        public val value: String
    ) {
        INVENTORY("Inventory"),

        IDENTIFIED("Identified"),

        TRACKING("Tracking"),

        REAL_TIME("Real Time"),
    }

    init {
        eventType = "bubble selected"
        // A null argument leaves its key out entirely rather than sending null. With every
        // argument null, the map is empty.
        this.eventProperties = mutableMapOf<String, Any?>().let { map ->
            var temp: Any?
            if (defaultUserDeviceType != null) {
                temp = defaultUserDeviceType
                map["default_user_device_type"] = temp
            }
            if (deviceId != null) {
                temp = deviceId
                map["device_id"] = temp
            }
            if (deviceName != null) {
                temp = deviceName
                map["device_name"] = temp
            }
            // The stage is sent as its display string, so REAL_TIME is sent as "Real Time".
            if (deviceStage != null) {
                temp = deviceStage.value
                map["device_stage"] = temp
            }
            if (integratedDeviceType != null) {
                temp = integratedDeviceType
                map["integrated_device_type"] = temp
            }
            if (userDeviceType != null) {
                temp = userDeviceType
                map["user_device_type"] = temp
            }
            map
        }
    }
}
