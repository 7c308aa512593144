package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 *
 * This event is fired when a customer submits data to look up their account.
 *
 */
public class AccountValidationSubmitted(
    validationType: ValidationType
) : BaseEvent() {
    init {
        // The property sends the enum's display string, not its constant name. For example,
        // PHONE_NUMBER is sent as "Phone number".
        eventType = "account validation submitted"
        this.eventProperties = mutableMapOf<String, Any?>(
            "validation_type" to validationType.value
        )
    }
    public enum class ValidationType(
        public val value: String
    ) {
        PHONE_NUMBER("Phone number"),

        ACCOUNT_NUMBER("Account number"),
    }
}
