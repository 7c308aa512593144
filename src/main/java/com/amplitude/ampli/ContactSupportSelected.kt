/*
 * Defines the contact support selected event type and sets no event properties of its own.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 *
 * Person selected contact support.
 *
 */
public class ContactSupportSelected : BaseEvent() {
    init {
        eventType = "contact support selected"
    }
}
