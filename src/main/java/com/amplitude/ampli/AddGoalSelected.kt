package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 *
 * Fired when the user selects adding a goal.
 *
 */
public class AddGoalSelected : BaseEvent() {
    init {
        // Only this string is recorded as the event name.
        eventType = "add goal selected"
    }
}
