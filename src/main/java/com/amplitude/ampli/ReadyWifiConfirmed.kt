/*
 * Defines an analytics event named ready wifi confirmed, with no properties.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class ReadyWifiConfirmed : BaseEvent() {
    init {
        eventType = "ready wifi confirmed"
    }
}
