package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 *
 * This event is fired when your customer has selected their account.
 *
 */
public class AccountSelected : BaseEvent() {
    init {
        // This string identifies the event; the class name is never sent.
        eventType = "account selected"
    }
}
