/*
 * Converts cumulative usage into chart state. It picks the start, end and current dates in the
 * monitor's time zone, formats the month axis labels, and formats the trend and current kWh
 * values. The injected formatters are its only state, and callers reach it through
 * CumulativeUsageStateConverter.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import android.content.Context

import com.brasarix.androidclient.ui.dashboard.graph.compose.CumulativeUsageState
import com.brasarix.date.DateUtil
import com.brasarix.models.CumulativeUsage
import com.brasarix.strings.SenseStrings
import com.brasarix.strings.util.FormatUtil

import io.uniflow.android.AndroidDataFlow

import java.util.Locale

import javax.inject.Inject

class DashboardCumulativeUsageCardViewModelLegacy @Inject constructor(
    val senseStrings: SenseStrings,
    val formatUtil: FormatUtil,
    val dateUtil: DateUtil
) : AndroidDataFlow(), CumulativeUsageStateConverter {

    override fun toCumulativeUsageState(
        ctx: Context,
        usage: CumulativeUsage,
        isBillingEnabled: Boolean,
        trendingTo: Number?,
        currentConsumption: Number?,
        drawUntilIndex: Number
    ): CumulativeUsageState {
        // With billing enabled, the range follows the billing cycle. Otherwise it starts at
        // usage.start.
        val startDate = dateUtil.atMonitorTZ(
            if (isBillingEnabled) usage.cycleStart else usage.start
        ).toLocalDate()
        // Without billing, the end is one month minus a day after the start: March 1 gives March
        // 31. With billing, a null cycleEnd throws here.
        val endDate = dateUtil.atMonitorTZ(
            if (isBillingEnabled) usage.cycleEnd!! else usage.start.plusMonths(1).minusDays(1)
        ).toLocalDate()
        // drawUntilIndex counts days from startDate, so 0 is the start day itself. A fractional
        // value is cut down by toLong.
        val currentDate = startDate.plusDays(drawUntilIndex.toLong())

        // A missing label becomes an empty string, and only the current-date label is uppercased.
        // Null trend or current values stay null rather than being formatted.
        return CumulativeUsageState(
            DateUtil.usageXAxisLabelMonth(ctx, startDate) ?: "",
            DateUtil.usageXAxisLabelMonth(ctx, endDate) ?: "",
            DateUtil.usageXAxisLabelMonth(ctx, currentDate)?.uppercase(Locale.ROOT) ?: "",
            usage.maxSteps,
            usage.consumption,
            usage.trendConsumption,
            trendingTo?.let { senseStrings.kWhFormat(ctx, it, true) },
            currentConsumption?.let { formatUtil.kWh(it, true) }
        )
    }
}
