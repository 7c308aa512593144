/*
 * Builds a "usage device selected" analytics event whose properties hold only the non-null
 * constructor arguments. If all six are left at their null default, the property map is empty.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class UsageDeviceSelected(
    defaultUserDeviceType: String? = null,
    deviceId: String? = null,
    deviceName: String? = null,
    deviceStage: DeviceStage? = null,
    integratedDeviceType: String? = null,
    userDeviceType: String? = null
) : BaseEvent() {
    enum class DeviceStage(val value: String) {
        INVENTORY("Inventory"),
        IDENTIFIED("Identified"),
        TRACKING("Tracking"),
        REAL_TIME("Real Time");
    }

    init {
        eventType = "usage device selected"
        // listOfNotNull drops absent pairs, so passing only deviceId = "a" gives {device_id=a}.
        // deviceStage is stored as its display string, such as "Real Time".
        eventProperties =
            mutableMapOf(
                *listOfNotNull(
                    defaultUserDeviceType?.let { "default_user_device_type" to it },
                    deviceId?.let { "device_id" to it },
                    deviceName?.let { "device_name" to it },
                    deviceStage?.let { "device_stage" to it.value },
                    integratedDeviceType?.let { "integrated_device_type" to it },
                    userDeviceType?.let { "user_device_type" to it }
                )
                    .toTypedArray()
            )
    }
}
