/*
 * Builds an event carrying only the type name "ohmconnect enrollment complete", without
 * properties.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class OhmconnectEnrollmentComplete : BaseEvent() {
    init {
        eventType = "ohmconnect enrollment complete"
    }
}
