/*
 * Builds an analytics event of type bubble selected whose property map holds only the arguments
 * passed as non-null, so one class covers calls with any mix of device details.
 */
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
     * Each stage sends its value string, such as "Real Time" for REAL_TIME, rather than the
     * constant's name.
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
        // let hands the new map to the block and returns the block's last expression, which is the
        // map itself; for BubbleSelected(deviceId = "d1") the result is {device_id=d1} with no
        // other keys.
        this.eventProperties = mutableMapOf<String, Any?>().let { map ->
            if (defaultUserDeviceType != null) {
                map["default_user_device_type"] = defaultUserDeviceType
            }
            if (deviceId != null) {
                map["device_id"] = deviceId
            }
            if (deviceName != null) {
                map["device_name"] = deviceName
            }
            if (deviceStage != null) {
                map["device_stage"] = deviceStage.value
            }
            if (integratedDeviceType != null) {
                map["integrated_device_type"] = integratedDeviceType
            }
            if (userDeviceType != null) {
                map["user_device_type"] = userDeviceType
            }
            map
        }
    }
}
