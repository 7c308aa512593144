/*
 * Sealed choice between a yearly energy figure and a yearly cost figure.
 */
package com.brasarix.models

sealed class SolarStatsProduction {
    data class YearlyKWH(val yearlyKWH: Double) : SolarStatsProduction()
    data class YearlyCost(val yearlyCost: Int) : SolarStatsProduction()
}
