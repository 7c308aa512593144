package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class PartnerCardSelected (
    partnerName: String,
) : BaseEvent() {
    /**
     * @param partnerName Name of the partner the user clicked.
     */

    init {
        eventType = "partner card selected"
        val eventProperties = mutableMapOf<String, Any?>()

        // Required free-form string stored as given. No enum limits the partner names.
        eventProperties["partner_name"] = partnerName

        this.eventProperties = eventProperties
    }
}
