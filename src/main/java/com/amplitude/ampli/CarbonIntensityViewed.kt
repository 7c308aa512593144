package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 *
 * Person viewed the carbon intensity.
 *
 */
public class CarbonIntensityViewed : BaseEvent() {
    init {
        // The recorded event name is this string alone.
        eventType = "carbon intensity viewed"
    }
}
