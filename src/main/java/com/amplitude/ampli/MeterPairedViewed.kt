/*
 * Builds an event carrying only the type name "meter paired viewed", without properties.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class MeterPairedViewed : BaseEvent() {
    init {
        eventType = "meter paired viewed"
    }
}
