/*
 * Serializable holder for a required redirect_uri string read from JSON.
 */
package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthUriResponse(
    @SerialName("redirect_uri") val redirectUri: String
)
