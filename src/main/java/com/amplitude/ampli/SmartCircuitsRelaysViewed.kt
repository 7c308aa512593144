/*
 * Defines an analytics event named smart circuits relays viewed, with no properties.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class SmartCircuitsRelaysViewed : BaseEvent() {
    init {
        eventType = "smart circuits relays viewed"
    }
}
