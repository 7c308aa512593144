/*
 * Builds an event carrying only the type name "ohmconnect data sharing enrolled", without
 * properties.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class OhmconnectDataSharingEnrolled : BaseEvent() {
    init {
        eventType = "ohmconnect data sharing enrolled"
    }
}
