/*
 * Holds usage comparison text and wattage figures decoded from JSON, and cohortValue maps the
 * numeric cohort marker to one of three colour bands.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class UsageComparison(

    @JsonProperty("title") val title: String? = null,
    @JsonProperty("description_text") val descriptionText: String? = null,
    @JsonProperty("destination") val destination: String? = null,
    @JsonProperty("comparison_text") val comparisonText: String? = null,
    @JsonProperty("cohort_marker") val cohortMarker: Number? = null,
    @JsonProperty("tercile_strings") val terciles: List<String>? = null,
    @JsonProperty("w") val w: Number? = null,
    @JsonProperty("cohort_avg_w") val cohortAvgW: Number? = null
                           ) {

    enum class Cohort {
        Green,
        Yellow,
        Red
    }

    /**
     * Truncates the marker to an Int and treats null as 1, then checks bands 10 wide, so 15 gives
     * Yellow and 25 gives Red.
     */
    fun cohortValue(): Cohort {
        val intCohort = cohortMarker?.toInt() ?: 1
        return when {
            // Zero and negative markers also land here, and anything above 30, such as 45, reaches
            // the else branch, which is Green too.
            intCohort <= 10 -> Cohort.Green
            intCohort <= 20 -> Cohort.Yellow
            intCohort <= 30 -> Cohort.Red
            else -> Cohort.Green
        }
    }

}
