/*
 * Maps a SolarProduction to a SolarStatsState, passing through yearlyPct and the caller's battery
 * flag.
 */
@file:JvmName("SolarStatsStateKt")

package com.brasarix.models

fun SolarProduction.toSolarStatsState(isBatteryConfigured: Boolean): SolarStatsState {
    return SolarStatsState(
        production = if (yearlyCost != null) {
            SolarStatsProduction.YearlyCost(yearlyCost!!)
        } else {
            SolarStatsProduction.YearlyKWH(yearlyKWH)
        },
        isBatteryConfigured = isBatteryConfigured,
        solarYearlyPct = yearlyPct
    )
}
