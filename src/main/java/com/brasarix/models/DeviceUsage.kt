package com.brasarix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Usage statistics of a realtime device (DeviceDetails.usage). Every field defaults to null, so a
 * payload missing any key still deserializes. Key names must match exactly, including the
 * uppercase KWH.
 */
@Parcelize
@Serializable
data class DeviceUsage(
    @SerialName("avg_monthly_runs")
    val avgMonthlyRuns: Double? = null,
    @SerialName("current_month_runs")
    val currentMonthRuns: Int? = null,
    @SerialName("avg_watts")
    override val avgWatts: Double? = null,
    @SerialName("avg_monthly_KWH")
    val avgMonthlyKWH: Double? = null,
    @SerialName("current_month_KWH")
    val currentMonthKWH: Double? = null,
    @SerialName("avg_duration")
    val avgDuration: Double? = null,
    @SerialName("current_month_cost")
    val currentMonthCost: Int? = null,
    @SerialName("avg_monthly_cost")
    val avgMonthlyCost: Int? = null,
    @SerialName("avg_monthly_pct")
    val avgMonthlyPct: Double? = null,
    @SerialName("yearly_KWH")
    val yearlyKWH: Double? = null,
    @SerialName("yearly_cost")
    override val yearlyCost: Int? = null,
    @SerialName("yearly_text")
    override val yearlyText: String? = null,
    val comparison: UsageComparison? = null,
) : Parcelable, BaseDeviceUsage
