/*
 * Builds an event carrying only the type name "goals viewed", without properties.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class GoalsViewed : BaseEvent() {
    init {
        eventType = "goals viewed"
    }
}
