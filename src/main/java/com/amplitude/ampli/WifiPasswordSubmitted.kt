/*
 * Builds a "wifi password submitted" event that carries no properties.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class WifiPasswordSubmitted() : BaseEvent() {
    init {
        eventType = "wifi password submitted"
    }
}
