/*
 * Carries a usage comparison summary (average watts, a period title, a cohort marker) and
 * UsageComparison entries, which default to an empty list when absent.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CompareResult(
    @JsonProperty("avg_w") val avgW: Number?,
    @JsonProperty("period_title") val periodTitle: String?,
    @JsonProperty("summary_cohort_marker") val summaryCohortMarker: Number?,
    @JsonProperty("comparisons") val comparisons: List<UsageComparison> = emptyList()

) {
}
