/*
 * Wraps a settings payload and its version number decoded from JSON.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Built without arguments, version is 0 and userSettings is null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserSettingsResult(

        @JsonProperty("version")
        val version: Number? = 0,
        @JsonProperty("settings")
        val userSettings: UserSettings? = null
                             )
