/*
 * Usage is either a whole-number yearly cost or a fractional yearly kWh amount.
 */
package com.brasarix.models

sealed class AlwaysOnUsage {
    data class YearlyCost(val yearlyCost: Int): AlwaysOnUsage()
    data class YearlyKWH(val yearlyKWH: Double): AlwaysOnUsage()
}
