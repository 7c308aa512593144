/*
 * Builds a "watt check started" event, storing the required device type under
 * watt_check_device_type.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class WattCheckStarted(wattCheckDeviceType: String) : BaseEvent() {
    init {
        eventType = "watt check started"
        eventProperties =
            mutableMapOf(
                "watt_check_device_type" to wattCheckDeviceType
            )
    }
}
