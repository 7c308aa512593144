package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 *
 * Person viewed the compare screen.
 *
 */
public class CompareViewed : BaseEvent() {
    init {
        // This string is the event name that gets recorded.
        eventType = "compare viewed"
    }
}
