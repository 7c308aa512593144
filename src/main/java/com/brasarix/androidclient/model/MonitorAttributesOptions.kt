/*
 * Holds, for each descriptive monitor attribute, a nullable list of choices that Jackson parses
 * from JSON.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each list uses the same JSON key as the matching MonitorAttributes field, so home_size_type
 * feeds homeSizeType here but homeSize there. Unknown keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MonitorAttributesOptions(@JsonProperty("basement_type") val basementType: List<CharSequence>?,
                               @JsonProperty("number_of_occupants") val numberOfOccupants: List<CharSequence>?,
                               @JsonProperty("home_type") val homeType: List<CharSequence>?,
                               @JsonProperty("home_size_type") val homeSizeType: List<CharSequence>?,
                               @JsonProperty("occupancy_type") val occupancyType: List<CharSequence>?,
                               @JsonProperty("year_built_type") val yearBuiltType: List<CharSequence>?)
