/*
 * Carries setup error text and styling as a SetupError subtype, decoded by kotlinx.serialization,
 * with snake_case JSON keys mapped onto fields through SerialName.
 */
package com.brasarix.models

import com.brasarix.analytics.ErrorStyle
import com.brasarix.analytics.ErrorTypeServer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode as empty strings or null; primaryButtonText is
 * nullable but defaults to empty, so a missing key differs from an explicit null.
 */
@Serializable
data class SetupErrorStrings(
    @SerialName("error_reason")
    val errorReason: String = "",
    val title: String = "",
    val action: String = "",
    val status: String = "",
    @SerialName("help_url")
    val helpUrl: String = "",
    @SerialName("error_type")
    val errorType: ErrorTypeServer? = null,
    @SerialName("error_style")
    val errorStyle: ErrorStyle? = null,
    @SerialName("primary_button_text")
    val primaryButtonText: String? = "",
) : SetupError()
