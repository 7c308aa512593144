/*
 * Holds an account user record that kotlinx.serialization turns to and from JSON, with id handled
 * by NumberSerializer.
 */
package com.brasarix.account.models

import com.brasarix.models.serializer.NumberSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Only email is required when decoding; encoding writes the snake_case names, and decoding also
 * accepts the camelCase names from JsonNames.
 */
@Serializable
data class User(
    @Serializable(with = NumberSerializer::class)
    val id: Number? = null,
    val version: Int = 0,
    val email: String,
    @SerialName("totp_enabled")
    @JsonNames("toptEnabled")
    val toptEnabled: Boolean = false,
    @SerialName("email_verified")
    @JsonNames("emailVerified")
    val emailVerified: Boolean? = null
)
