/*
 * Builds an event carrying only the type name "ohmconnect steps viewed", without properties.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class OhmconnectStepsViewed : BaseEvent() {
    init {
        eventType = "ohmconnect steps viewed"
    }
}
