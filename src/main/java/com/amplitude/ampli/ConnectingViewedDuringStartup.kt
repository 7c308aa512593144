package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 *
 * Person viewed the connecting screen during startup.
 *
 */
public class ConnectingViewedDuringStartup : BaseEvent() {
    init {
        // The recorded event name is this exact string.
        eventType = "connecting viewed during startup"
    }
}
