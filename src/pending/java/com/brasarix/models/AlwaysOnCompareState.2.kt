package com.brasarix.models

data class AlwaysOnCompareState(
    val compareWidgetState: CompareWidgetState,
    val comparisonText: String,
    val usageState: AlwaysOnStatsState,
    val isMissingAddressOrHomeType: Boolean
)

fun DeviceUsage.toAlwaysOnStatsState(): AlwaysOnStatsState {
    /**
     * Cost takes precedence over kWh when both are set; with neither, usage is null.
     */
    val usage = when {
        yearlyCost != null -> AlwaysOnUsage.YearlyCost(yearlyCost)
        yearlyKWH != null -> AlwaysOnUsage.YearlyKWH(yearlyKWH)
        else -> null
    }
    return AlwaysOnStatsState(usage, avgMonthlyPct)
}

fun DeviceDetails.toAlwaysOnCompareState(postalCode: String?, homeSize: String?): AlwaysOnCompareState? {
    // Returns null when usage or its comparison is absent; the address flag is true if either
    // value is null or empty.
    usage?.comparison?.let { comparisonSummary ->
        return AlwaysOnCompareState(
            compareWidgetState = comparisonSummary.toCompareWidgetState(),
            comparisonText = comparisonSummary.comparisonText,
            usageState = usage.toAlwaysOnStatsState(),
            isMissingAddressOrHomeType = postalCode.isNullOrEmpty() || homeSize.isNullOrEmpty()
        )
    } ?: return null
}
