/*
 * Deserializes a token response, mapping the snake_case access_token and refresh_token JSON keys
 * onto the BaseAuthResponse properties.
 */
package com.brasarix.network

import com.brasarix.models.BaseAuthResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TokenAuthResponse(
        @SerialName("access_token") override val accessToken: String,
        @SerialName("refresh_token") override val refreshToken: String
) : BaseAuthResponse
