/*
 * Builds a "notification permission changed" event that records the new permission state under
 * "new_state" as the string "On" or "Off", taken from the NewState constant.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class NotificationPermissionChanged (
    newState: NewState,
) : BaseEvent() {
    /**
     * @param newState The new state of this notification permission setting
     */

    init {
        eventType = "notification permission changed"
        val eventProperties = mutableMapOf<String, Any?>()

        eventProperties["new_state"] = newState.value

        this.eventProperties = eventProperties
    }

    enum class NewState(val value: kotlin.String) {
        ON("On"),
        OFF("Off");
    }
}
