/*
 * Holds the user's labs setting, readable by both Gson and Jackson.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

/**
 * Both annotations name the same labs_enabled key, so the two libraries agree.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserSettings(
                        @SerializedName("labs_enabled")
                        @JsonProperty("labs_enabled") var labsEnabled: Boolean = false
                       )
