package com.brasarix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Maps a raw cohort marker to a [UsageComparison.Cohort] value; null is treated as 1.
 *
 * - up to 10: Green
 * - 11-20: Yellow
 * - 21-30: Red
 * - above 30: Green
 */
fun Int?.cohortMarkerToCohortValue(): UsageComparison.Cohort {
    val marker = this ?: 1
    return when {
        // Zero and negative markers also land here and read as Green.
        marker <= 10 -> UsageComparison.Cohort.Green
        marker <= 20 -> UsageComparison.Cohort.Yellow
        marker <= 30 -> UsageComparison.Cohort.Red
        else -> UsageComparison.Cohort.Green
    }
}

/**
 * Converts [UsageComparison] to [CompareWidgetState].
 * [cohortMarker] defaults to 1 and is coerced to at least 1.
 * The first three [terciles], where present, are passed on in order.
 */
fun UsageComparison.toCompareWidgetState(): CompareWidgetState {
    // A zero or negative marker is shown as 1, so -5 becomes 1.
    val displayCohort = (cohortMarker ?: 1).coerceAtLeast(1)
    // Null or short terciles give null for the missing slots instead of throwing.
    val firstTertile = terciles?.firstOrNull()
    val secondTertile = terciles?.getOrNull(1)
    val thirdTertile = terciles?.getOrNull(2)
    return CompareWidgetState(
        w,
        displayCohort,
        firstTertile,
        secondTertile,
        thirdTertile,
    )
}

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
  fun cohortValue() = cohortMarker.cohortMarkerToCohortValue()
}
