package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class OhmconnectCardClicked (
    enrollmentComplete: EnrollmentComplete? = null,
) : BaseEvent() {
    /**
     * @param enrollmentComplete Whether or not the user has completed the enrollment process
     */

    init {
        eventType = "ohmconnect card clicked"
        val eventProperties = mutableMapOf<String, Any?>()

        (enrollmentComplete)?.let { eventProperties["enrollment_complete"] = enrollmentComplete.value }

        this.eventProperties = eventProperties
    }

    /**
     * Whether or not the user has completed the enrollment process
     */
    enum class EnrollmentComplete(val value: kotlin.String) {
        YES("Yes"),
        NO("No");
    }
}
