package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * deviceId is optional. When it is null, the property map stays empty instead of holding a null
 * entry.
 */
class NewDeviceAlertViewed (
    deviceId: String? = null,
) : BaseEvent() {
    /**
     * @param deviceId The id of the device that the user viewed
     */

    init {
        eventType = "new device alert viewed"
        val eventProperties = mutableMapOf<String, Any?>()

        (deviceId)?.let { eventProperties["device_id"] = deviceId }

        this.eventProperties = eventProperties
    }
}
