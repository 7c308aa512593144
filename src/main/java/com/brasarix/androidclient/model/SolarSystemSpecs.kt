/*
 * Holds a solar system's rating, panel count and panel rating as read from JSON; each field is
 * nullable, so an absent key stays null and unknown keys are skipped.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SolarSystemSpecs(
        @JsonProperty("system_rating")
        var systemRating: Float? = null,
        @JsonProperty("panel_count")
        var panelCount: Int? = null,
        @JsonProperty("panel_rating")
        var panelRating: Int? = null
)
