package com.brasarix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any key still deserializes. Fields without
 * SerialName must match the JSON key exactly.
 */
@Parcelize
@Serializable
data class UsageComparison(
    val title: String? = null,
    @SerialName("description_text")
    val descriptionText: String? = null,
    val destination: String? = null,
    @SerialName("comparison_text")
    val comparisonText: String? = null,
    @SerialName("comparison_summary_text")
    val comparisonSummaryText: String? = null,
    @SerialName("cohort_type")
    val cohortType: String? = null,
    // marker over comparison bar, indicating position
    @SerialName("cohort_marker")
    val cohortMarker: Int? = null,
    // bar key - description for left, middle and right segment of comparison bar
    @SerialName("tercile_strings")
    val terciles: List<String>? = null,
    // number of others in comparison group
    val count: Int? = null,
    @SerialName("display_count")
    val displayCount: String? = null,
    // this users average wattage
    val w: Double? = null,
    // cohort avg wattage
    @SerialName("cohort_avg_w")
    val cohortAvgW: Double? = null
): Parcelable {

  enum class Cohort {
    Green,
    Yellow,
    Red;
  }

  /**
   * cohortMarker may be null and is passed on unchanged, so cohortMarkerToCohortValue has to
   * handle a missing marker.
   */
  fun cohortValue() = cohortMarkerToCohortValue(cohortMarker)
}
