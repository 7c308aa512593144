/*
 * Builds an event carrying only the type name "now viewed", without properties.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class NowViewed : BaseEvent() {
    init {
        eventType = "now viewed"
    }
}
