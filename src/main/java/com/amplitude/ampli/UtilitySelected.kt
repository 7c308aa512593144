/*
 * Builds a "utility selected" event, storing the required utility name under utility_name.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class UtilitySelected(utilityName: String) : BaseEvent() {
    init {
        eventType = "utility selected"
        eventProperties =
            mutableMapOf(
                "utility_name" to utilityName
            )
    }
}
