/*
 * Holds one electricity cost entry mapped from JSON by Jackson; every field is optional and
 * unknown keys are skipped.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ElectricityCost(
        @JsonProperty("national_electricity_cost_id") val nationalCostId: Number? = null,
        @JsonProperty("location") val location: String? = null,
        @JsonProperty("abbreviation") val abbreviation: String? = null,
        @JsonProperty("cost") val cost: Double? = null
) {

    /**
     * True whenever the national cost id is null, including when the JSON omits that key.
     */
    val isNational: Boolean
        get() = nationalCostId == null
}
