package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 *
 * Person viewed the outcome of the connection test.
 *
 * @param outcome
 * Connection test outcome: success, issue or failure
 */
public class ConnectionTestOutcomeViewed(
    outcome: Outcome
) : BaseEvent() {
    /**
     * The values sent are lowercase words, so FAILURE is sent as "failure".
     */
    public enum class Outcome(
        public val value: String
    ) {
        SUCCESS("success"),

        ISSUE("issue"),

        FAILURE("failure"),
    }

    init {
        // The outcome property is always set, because the argument is non-nullable.
        eventType = "connection test outcome viewed"
        this.eventProperties = mutableMapOf<String, Any?>(
            "outcome" to outcome.value
        )
    }
}
