/*
 * Holds the production figure, battery flag and yearly percentage built by toSolarStatsState.
 */
package com.brasarix.models

data class SolarStatsState(
    val production: SolarStatsProduction?,
    val isBatteryConfigured: Boolean,
    val solarYearlyPct: Int,
)
