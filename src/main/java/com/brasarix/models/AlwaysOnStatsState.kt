/*
 * Pairs an optional always-on usage figure with an optional average monthly percentage.
 */
package com.brasarix.models

data class AlwaysOnStatsState(
    val usage: AlwaysOnUsage?,
    val avgMonthlyPct: Double?
)
