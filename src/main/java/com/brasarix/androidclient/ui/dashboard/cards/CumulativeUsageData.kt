/*
 * Serializable usage model holding scale, summary text, an optional day count, a total and a usage
 * breakdown.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CumulativeUsageData (
    val scale: Scale,
    val summary: String,

    @SerialName("days_until_comparison")
    val daysUntilComparison: Int?,

    val total: UsageDetail,
    val usage: Usage
)
