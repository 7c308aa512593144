/*
 * Defines an analytics event named search for meter viewed, with no properties.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class SearchForMeterViewed : BaseEvent() {
    init {
        eventType = "search for meter viewed"
    }
}
