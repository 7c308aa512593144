package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * destination is optional. A null value leaves the "destination" key out rather than storing null.
 */
class LearnPageSelected (
    destination: String? = null,
) : BaseEvent() {
    /**
     * @param destination The learn page destination the user selected
     */

    init {
        eventType = "learn page selected"
        val eventProperties = mutableMapOf<String, Any?>()

        (destination)?.let { eventProperties["destination"] = destination }

        this.eventProperties = eventProperties
    }
}
