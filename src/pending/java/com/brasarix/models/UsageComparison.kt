package com.brasarix.models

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
