/*
 * Turns a CompareResult into compare card state, with the text, count and widget data all taken
 * from one chosen comparison.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import com.brasarix.models.CompareResult
import com.brasarix.models.toCompareWidgetState

fun CompareResult.toDashboardCompareCardState(
    isLoading: Boolean
): DashboardCompareCardState {
    // Takes the first comparison that has terciles. If none has them, the summary, count and
    // widget state all stay null. The error flag is always false here.
    val primaryComparison = comparisons.firstOrNull { it.terciles != null }
    return DashboardCompareCardState(
        isLoading = isLoading,
        error = false,
        periodTitle = periodTitle,
        comparisonSummaryText = primaryComparison?.comparisonSummaryText,
        displayCount = primaryComparison?.displayCount,
        widgetState = primaryComparison?.toCompareWidgetState()
    )
}
