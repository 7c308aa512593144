/*
 * Defines an analytics event named reconnect wifi confirmed, with no properties.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class ReconnectWifiConfirmed : BaseEvent() {
    init {
        eventType = "reconnect wifi confirmed"
    }
}
