/*
 * Maps a device's usage summary from JSON: run counts, average wattage, energy in KWH, average
 * duration, costs, a monthly percentage and a nested comparison. Every field is nullable with a
 * null default.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * ignoreUnknown lets the response carry extra keys without failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceUsage(
        @JsonProperty("avg_monthly_runs") val avgMonthlyRuns: Double? = null,
        @JsonProperty("current_month_runs") val currentMonthRuns: Int? = null,
        @JsonProperty("avg_watts") val avgWatts: Double? = null,
        @JsonProperty("avg_monthly_KWH") val avgMonthlyKWH: Double? = null,
        @JsonProperty("current_month_KWH") val currentMonthKWH: Double? = null,
        @JsonProperty("avg_duration") val avgDuration: Double? = null,
        @JsonProperty("current_month_cost") val currentMonthCost: Int? = null,
        @JsonProperty("avg_monthly_cost") val avgMonthlyCost: Int? = null,
        @JsonProperty("avg_monthly_pct") val avgMonthlyPct: Double? = null,
        @JsonProperty("yearly_KWH") val yearlyKWH: Double? = null,
        @JsonProperty("yearly_cost") val yearlyCost: Int? = null,
        @JsonProperty("comparison") val comparison: UsageComparison? = null
)
