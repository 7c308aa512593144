/*
 * Holds a decoded server reply pairing a utility account with its access token.
 */
package com.brasarix.meter.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName keeps the snake_case wire keys independent of the Kotlin property names.
 */
@Serializable
data class VerifyOTPResponse(
    @SerialName("utility_account")
    val utilityAccount: UtilityAccount,
    @SerialName("access_token")
    val accessToken: String,
)
