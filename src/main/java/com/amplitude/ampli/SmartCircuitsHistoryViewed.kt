/*
 * Defines an analytics event named smart circuits history viewed, with no properties.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class SmartCircuitsHistoryViewed : BaseEvent() {
    init {
        eventType = "smart circuits history viewed"
    }
}
