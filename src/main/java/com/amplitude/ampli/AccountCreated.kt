package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 *
 * This event is fired when your customer has successfully created a new account.
 *
 */
public class AccountCreated : BaseEvent() {
    init {
        // This string is the recorded event name; renaming the class leaves it unchanged.
        eventType = "account created"
    }
}
