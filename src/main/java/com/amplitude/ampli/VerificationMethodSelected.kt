/*
 * Builds a "verification method selected" event from a required method choice.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class VerificationMethodSelected(verificationMethod: VerificationMethod) : BaseEvent() {
    enum class VerificationMethod(val value: String) {
        TEXT("Text"),
        CALL("Call"),
        EMAIL("Email");
    }

    init {
        eventType = "verification method selected"
        // The capitalized value is stored, so EMAIL is sent as "Email".
        eventProperties =
            mutableMapOf(
                "verification_method" to verificationMethod.value
            )
    }
}
