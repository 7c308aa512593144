/*
 * Builds a "walkthrough exited" event, storing the last page viewed as a Double under
 * last_page_viewed.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class WalkthroughExited(lastPageViewed: Double) : BaseEvent() {
    init {
        eventType = "walkthrough exited"
        eventProperties =
            mutableMapOf(
                "last_page_viewed" to lastPageViewed
            )
    }
}
