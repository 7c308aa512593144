/*
 * Builds a community name selected analytics event in which selected_name is always present and
 * the six device details are added only when they are non-null.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 *
 * Fired when a user selects a community name.
 *
 * @param selectedName
 * Name of the item the user has selected
 *
 * The other properties are left out of the event when null.
 */
public class CommunityNameSelected(
    selectedName: String,
    defaultUserDeviceType: String? = null,
    deviceId: String? = null,
    deviceName: String? = null,
    deviceStage: DeviceStage? = null,
    integratedDeviceType: String? = null,
    userDeviceType: String? = null
) : BaseEvent() {
    /**
     * This nested enum is separate from the one in BubbleSelected, so values of the two types
     * cannot be passed for each other even though their strings match.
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
        eventType = "community name selected"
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
            // Set unconditionally because selectedName is non-nullable; it goes in between
            // integrated_device_type and user_device_type, so the insertion-ordered map from
            // mutableMapOf lists its keys alphabetically.
            map["selected_name"] = selectedName
            if (userDeviceType != null) {
                map["user_device_type"] = userDeviceType
            }
            map
        }
    }
}
