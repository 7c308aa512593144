package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 *
 * This event is fired when a customer has submitted their country and/or timezone.
 *
 */
public class CountryTimezoneSubmitted : BaseEvent() {
    init {
        // Only this string is recorded as the event name.
        eventType = "country timezone submitted"
    }
}
