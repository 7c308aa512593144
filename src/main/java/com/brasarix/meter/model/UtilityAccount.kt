/*
 * Represents a utility account decoded from or encoded to JSON, including contact details and
 * premises.
 */
package com.brasarix.meter.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only email may be null; every other field needs a non-null value.
 */
@Serializable
data class UtilityAccount(
    @SerialName("account_id") val accountId: String,
    @SerialName("phone_number") val phoneNumber: String,
    @SerialName("email") val email: String?,
    @SerialName("premises") val premises: List<Premise>,
    @SerialName("utility") val utility: String,
)
