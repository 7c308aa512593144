package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 *
 * Person viewed the dashboard screen.
 *
 */
public class DashboardViewed : BaseEvent() {
    init {
        // This string is the event name that is sent.
        eventType = "dashboard viewed"
    }
}
