/*
 * Builds an event carrying only the type name "locate meter confirmed", without properties.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class LocateMeterConfirmed : BaseEvent() {
    init {
        eventType = "locate meter confirmed"
    }
}
