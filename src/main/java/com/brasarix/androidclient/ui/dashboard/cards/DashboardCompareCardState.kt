/*
 * Immutable UI state for the compare card: it starts out loading, with no error and no content
 * yet.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import com.brasarix.models.CompareWidgetState

data class DashboardCompareCardState(
    val isLoading: Boolean = true,
    val error: Boolean = false,
    val periodTitle: String? = null,
    val comparisonSummaryText: String? = null,
    val displayCount: String? = null,
    val widgetState: CompareWidgetState? = null
)
