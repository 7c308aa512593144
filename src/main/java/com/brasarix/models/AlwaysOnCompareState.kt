/*
 * Holds the UI state for the always-on comparison and builds it from a device's details and usage
 * figures.
 */
package com.brasarix.models

data class AlwaysOnCompareState(
    val widgetState: CompareWidgetState,
    val comparisonText: String?,
    val statsState: AlwaysOnStatsState?,
    val showCompareButton: Boolean
)

/**
 * Yearly cost wins over yearly kWh; if both are null, usage is null, and avgMonthlyPct is passed
 * through either way.
 */
fun DeviceUsage.toAlwaysOnStatsState(): AlwaysOnStatsState {
    val usage = when {
        yearlyCost != null -> AlwaysOnUsage.YearlyCost(yearlyCost)
        yearlyKWH != null -> AlwaysOnUsage.YearlyKWH(yearlyKWH)
        else -> null
    }
    return AlwaysOnStatsState(usage, avgMonthlyPct)
}

/**
 * Returns null when usage or its comparison is missing. showCompareButton is true if either input
 * is null or empty, for example a postal code of "" with a home size set.
 */
fun DeviceDetails.toAlwaysOnCompareState(postalCode: String?, homeSize: String?): AlwaysOnCompareState? {
    usage?.comparison?.let { comparisonSummary ->
        return AlwaysOnCompareState(
            widgetState = comparisonSummary.toCompareWidgetState(),
            comparisonText = comparisonSummary.comparisonText,
            statsState = usage.toAlwaysOnStatsState(),
            showCompareButton = postalCode.isNullOrEmpty() || homeSize.isNullOrEmpty()
        )
    } ?: return null
}
