/*
 * Sizing figures read through kotlinx.serialization under snake_case keys; each field is nullable
 * and becomes null when its key is absent.
 */
package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SolarSystemSpecs(
    @SerialName("system_rating") var systemRating: Float? = null,
    @SerialName("panel_count") var panelCount: Int? = null,
    @SerialName("panel_rating") var panelRating: Float? = null
)
