/*
 * Builds an event carrying only the type name "power meter viewed", without properties.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class PowerMeterViewed : BaseEvent() {
    init {
        eventType = "power meter viewed"
    }
}
