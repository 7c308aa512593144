/*
 * Builds an event carrying only the type name "ohmconnect welcome viewed", without properties.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class OhmconnectWelcomeViewed : BaseEvent() {
    init {
        eventType = "ohmconnect welcome viewed"
    }
}
