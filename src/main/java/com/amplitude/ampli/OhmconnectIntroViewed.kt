/*
 * Builds an event carrying only the type name "ohmconnect intro viewed", without properties.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class OhmconnectIntroViewed : BaseEvent() {
    init {
        eventType = "ohmconnect intro viewed"
    }
}
