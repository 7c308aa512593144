/*
 * Defines an analytics event named settings viewed, with no properties.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class SettingsViewed : BaseEvent() {
    init {
        eventType = "settings viewed"
    }
}
