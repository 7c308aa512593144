package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 *
 * This event is fired when a customer has confirmed their address.
 *
 */
public class AddressConfirmed : BaseEvent() {
    init {
        // This string, not the class name, names the recorded event.
        eventType = "address confirmed"
    }
}
