/*
 * Holds a verification reply: account id plus obscured phone and email.
 */
package com.brasarix.meter.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property names omit the JSON keys' obscured prefix.
 */
@Serializable
data class UtilityVerificationResponse(
    @SerialName("obscured_phone_number") val phoneNumber: String,
    @SerialName("obscured_email") val email: String?,
    @SerialName("account_id") val accountId: String
)
