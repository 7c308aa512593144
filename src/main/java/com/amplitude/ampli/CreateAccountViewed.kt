package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 *
 * This event is fired when a customer views the create account screen.
 *
 */
public class CreateAccountViewed : BaseEvent() {
    init {
        // The recorded event name is this string alone.
        eventType = "create account viewed"
    }
}
