/*
 * Builds an event carrying only the type name "labs viewed", without properties.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class LabsViewed : BaseEvent() {
    init {
        eventType = "labs viewed"
    }
}
