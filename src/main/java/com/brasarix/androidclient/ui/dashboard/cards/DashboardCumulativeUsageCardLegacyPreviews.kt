/*
 * Supplies three composable preview lambdas for the legacy cumulative usage card. Each one builds
 * its own fixture inline: a CumulativeUsage made from fixed parsed instants, a step count, a list
 * of running totals and a trend figure. The usage is wrapped in a CachedCumulativeUsage inside a
 * DashboardState. That state goes with a PreviewCumulativeUsageStateConverter to
 * DashboardCumulativeUsageCardLegacy. The lambdas differ only in what the cache marks as selected
 * (nothing, the 13th point or the 16th point), and in the third the final running total is raised
 * above the production total.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import androidx.compose.runtime.Composable
import com.brasarix.androidclient.repositories.CachedCumulativeUsage
import com.brasarix.androidclient.ui.dashboard.DashboardViewModel
import com.brasarix.models.CumulativeUsage
import com.brasarix.models.ProductionConsumption
import java.time.ZonedDateTime

// Preview content for the legacy cumulative usage card.
internal object DashboardCumulativeUsageCardLegacyPreviews {

    // No point selected in the cached usage.
    internal val noPointSelected: @Composable () -> Unit = {
        val previewUsage = run {
            // Cycle bounds and comparison bounds are parsed from the same instants, so the
            // compared range coincides exactly with the cycle.
            val start = ZonedDateTime.parse("2022-02-01T05:00:00.000Z")
            val end = ZonedDateTime.parse("2022-02-16T05:00:00.000Z")
            val compareStart = ZonedDateTime.parse("2022-02-01T05:00:00.000Z")
            val compareEnd = ZonedDateTime.parse("2022-02-16T05:00:00.000Z")
            // Passed as maxSteps; at 28 it is larger than the 16 running totals supplied below.
            val interval = 28
            // Sixteen running totals that only increase, one more than the 15 days between start
            // and end; the last entry sits within 0.00002 of the total given to
            // ProductionConsumption.
            val list: List<Double> = listOf(
                11.994942,
                30.43784,
                63.319153,
                84.867352,
                111.11756,
                131.677538,
                180.30253,
                220.869386,
                255.4726,
                291.757974,
                321.056732,
                350.404541,
                383.774231,
                421.367065,
                467.385515,
                498.380758
            )
            val consumption = ProductionConsumption(
                total = 498.38077,
                totals = list
            )
            // The trend figure of 1036.0 is roughly twice the last running total of 498.380758.
            val expectedConsumption = 1036.0
            // The cache below gets no displayedNumberOfPlotPoints or lastConsumption here, so
            // CachedCumulativeUsage's default values for those parameters apply.
            CumulativeUsage(
                cycleStart = start,
                cycleEnd = end,
                start = compareStart,
                end = compareEnd,
                maxSteps = interval,
                consumption = consumption,
                trendConsumption = expectedConsumption
            )
        }
        val previewState = DashboardViewModel.DashboardState(
            cumulativeUsageCache = CachedCumulativeUsage(cumulativeUsage = previewUsage)
        )
        DashboardCumulativeUsageCardLegacy(
            state = previewState,
            cumulativeUsageStateConverter = PreviewCumulativeUsageStateConverter()
        )
    }

    // A point in the middle of the period is selected.
    internal val middlePointSelected: @Composable () -> Unit = {
        val previewUsage = run {
            val start = ZonedDateTime.parse("2022-02-01T05:00:00.000Z")
            val end = ZonedDateTime.parse("2022-02-16T05:00:00.000Z")
            val compareStart = ZonedDateTime.parse("2022-02-01T05:00:00.000Z")
            val compareEnd = ZonedDateTime.parse("2022-02-16T05:00:00.000Z")
            val interval = 28
            // Same totals as the first preview; the 13th entry, 383.774231 at index 12, is the
            // value later passed as lastConsumption together with displayedNumberOfPlotPoints 13,
            // so both cache fields refer to the same element.
            val list: List<Double> = listOf(
                11.994942,
                30.43784,
                63.319153,
                84.867352,
                111.11756,
                131.677538,
                180.30253,
                220.869386,
                255.4726,
                291.757974,
                321.056732,
                350.404541,
                383.774231,
                421.367065,
                467.385515,
                498.380758
            )
            val consumption = ProductionConsumption(
                total = 498.38077,
                totals = list
            )
            val expectedConsumption = 1036.0
            CumulativeUsage(
                cycleStart = start,
                cycleEnd = end,
                start = compareStart,
                end = compareEnd,
                maxSteps = interval,
                consumption = consumption,
                trendConsumption = expectedConsumption
            )
        }
        val previewState = DashboardViewModel.DashboardState(
            cumulativeUsageCache = CachedCumulativeUsage(cumulativeUsage = previewUsage, displayedNumberOfPlotPoints = 13, lastConsumption = 383.774231)
        )
        DashboardCumulativeUsageCardLegacy(
            state = previewState,
            cumulativeUsageStateConverter = PreviewCumulativeUsageStateConverter()
        )
    }

    // The last point is selected and lies above the production total.
    internal val lastPointSelected: @Composable () -> Unit = {
        val previewUsage = run {
            val start = ZonedDateTime.parse("2022-02-01T05:00:00.000Z")
            val end = ZonedDateTime.parse("2022-02-16T05:00:00.000Z")
            val compareStart = ZonedDateTime.parse("2022-02-01T05:00:00.000Z")
            val compareEnd = ZonedDateTime.parse("2022-02-16T05:00:00.000Z")
            val interval = 28
            // Identical to the other lists except the final entry, raised from 498.380758 to
            // 550.380758, which is 52 above the production total; it is also the lastConsumption
            // paired with displayedNumberOfPlotPoints 16, the full list length.
            val list: List<Double> = listOf(
                11.994942,
                30.43784,
                63.319153,
                84.867352,
                111.11756,
                131.677538,
                180.30253,
                220.869386,
                255.4726,
                291.757974,
                321.056732,
                350.404541,
                383.774231,
                421.367065,
                467.385515,
                550.380758
            )
            // The total stays at 498.38077 while the final running total is 550.380758, so in this
            // preview the series ends above the stated total.
            val consumption = ProductionConsumption(
                total = 498.38077,
                totals = list
            )
            val expectedConsumption = 1036.0
            CumulativeUsage(
                cycleStart = start,
                cycleEnd = end,
                start = compareStart,
                end = compareEnd,
                maxSteps = interval,
                consumption = consumption,
                trendConsumption = expectedConsumption
            )
        }
        val previewState = DashboardViewModel.DashboardState(
            cumulativeUsageCache = CachedCumulativeUsage(cumulativeUsage = previewUsage, displayedNumberOfPlotPoints = 16, lastConsumption = 550.380758)
        )
        DashboardCumulativeUsageCardLegacy(
            state = previewState,
            cumulativeUsageStateConverter = PreviewCumulativeUsageStateConverter()
        )
    }
}
