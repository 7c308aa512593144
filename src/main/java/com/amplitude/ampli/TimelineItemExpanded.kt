/*
 * Defines an analytics event named timeline item expanded, with no properties.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class TimelineItemExpanded : BaseEvent() {
    init {
        eventType = "timeline item expanded"
    }
}
