package com.brasarix.models

data class AlwaysOnCompareState(
    val widgetState: CompareWidgetState,
    val comparisonText: String?,
    val statsState: AlwaysOnStatsState?,
    val showCompareButton: Boolean
)
