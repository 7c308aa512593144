/*
 * Builds a "watt check entered" event that carries no properties.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class WattCheckEntered() : BaseEvent() {
    init {
        eventType = "watt check entered"
    }
}
