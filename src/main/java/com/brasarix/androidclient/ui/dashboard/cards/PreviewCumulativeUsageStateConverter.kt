/*
 * Implements CumulativeUsageStateConverter for previews by mapping a CumulativeUsage directly into
 * a CumulativeUsageState with formatted month labels and plain kWh strings.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import android.content.Context

import com.brasarix.androidclient.ui.dashboard.graph.compose.CumulativeUsageState
import com.brasarix.date.DateUtil
import com.brasarix.models.CumulativeUsage

class PreviewCumulativeUsageStateConverter : CumulativeUsageStateConverter {
  /**
   * The three labels are the period start, one month later minus a day, and the start plus
   * drawUntilIndex days in upper case; any null label becomes empty. For example, a trendingTo of
   * 412.7 gives "412 kWh", because toInt truncates.
   */
  override fun toCumulativeUsageState(
    ctx: Context,
    usage: CumulativeUsage,
    isBillingEnabled: Boolean,
    trendingTo: Number?,
    currentConsumption: Number?,
    drawUntilIndex: Number,
  ) =
    CumulativeUsageState(
      DateUtil.usageXAxisLabelMonth(ctx, usage.start.toLocalDate()) ?: "",
      DateUtil.usageXAxisLabelMonth(ctx, usage.start.toLocalDate().plusMonths(1).minusDays(1)) ?: "",
      DateUtil.usageXAxisLabelMonth(ctx, usage.start.toLocalDate().plusDays(drawUntilIndex.toLong()))?.uppercase() ?: "",
      usage.maxSteps,
      usage.consumption,
      usage.trendConsumption,
      trendingTo?.let { "${it.toInt()} kWh" },
      currentConsumption?.toInt()?.toString(),
    )
}
