/*
 * Builds an event carrying only the type name "ohmconnect data sharing viewed", without
 * properties.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class OhmconnectDataSharingViewed : BaseEvent() {
    init {
        eventType = "ohmconnect data sharing viewed"
    }
}
