/*
 * Builds an event carrying only the type name "power meter zoomed", without properties.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class PowerMeterZoomed : BaseEvent() {
    init {
        eventType = "power meter zoomed"
    }
}
