package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * User's settings together with their version.
 */
@Serializable
data class UserSettingsResult(
    // Defaults to version 0 when the field is absent.
    val version: Int? = 0,

    @SerialName("settings")
    @JsonNames("userSettings")
    val userSettings: UserSettings? = null,
)
