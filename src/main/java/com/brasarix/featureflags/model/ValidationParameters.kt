/*
 * Carries password and email regular expressions as raw strings decoded from JSON.
 */
package com.brasarix.featureflags.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both keys are required, and the patterns stay uncompiled strings here.
 */
@Serializable
data class ValidationParameters(
    @SerialName(value = "password_regex")
    val passwordRegex: String,
    @SerialName(value = "email_regex")
    val emailRegex: String
)
