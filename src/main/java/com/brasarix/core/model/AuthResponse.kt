/*
 * Holds the access and refresh tokens that Jackson reads from an auth reply; unknown JSON fields
 * are skipped and missing tokens stay null.
 */
package com.brasarix.core.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AuthResponse(
        @JsonProperty("access_token")
        val accessToken: String? = null,
        @JsonProperty("refresh_token")
        val refreshToken: String? = null) {}
