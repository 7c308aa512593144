/*
 * Builds sample dashboard data and renders the dashboard and empty-dashboard composables for
 * design-time previews, keeping every composable as a stored lambda value.
 * dashboardScreenPreviewContent assembles one fixed DashboardViewModel.DashboardState from
 * hand-written card states, including a cumulative-usage series of 16 rising readings whose last
 * value, 498.380758, matches the 498.38077 passed alongside the list. Two remembered nullable
 * states, one Float and one Double, are handed to CachedCumulativeUsage, and DashboardScreen's two
 * cumulative-usage callbacks write them back, so the preview redraws with whatever values the
 * screen reports. Every click handler is a no-op, and cumulativeUsageData is null. The two preview
 * lambdas wrap their content lambdas in SenseMaterialThemePreviewDefaults, so control runs from
 * the theme into the content lambda and then into the screen.
 */
package com.brasarix.androidclient.ui.dashboard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.brasarix.androidclient.repositories.CachedCumulativeUsage
import com.brasarix.androidclient.ui.dashboard.cards.DashboardCompareCardState
import com.brasarix.androidclient.ui.dashboard.cards.PreviewCumulativeUsageStateConverter
import com.brasarix.models.CompareWidgetState
import com.brasarix.models.CumulativeUsage
import com.brasarix.models.ProductionConsumption
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import java.time.ZonedDateTime

internal object DashboardFragmentComposables {

    /**
     * Matches the (PaddingValues) -> Unit shape that a Scaffold content slot expects, but it
     * ignores the padding it receives and emits nothing, so a scaffold given this lambda shows an
     * empty body with no inset handling.
     */
    internal val emptyScaffoldContent: @Composable (PaddingValues) -> Unit = {}

    /**
     * Empty composable content; nothing uses it.
     */
    internal val emptyContent: @Composable () -> Unit = {}

    /**
     * A second empty composable content; nothing uses it.
     */
    internal val secondEmptyContent: @Composable () -> Unit = {}

    /**
     * A third empty composable content; nothing uses it.
     */
    internal val thirdEmptyContent: @Composable () -> Unit = {}

    /**
     * Preview content for DashboardScreen. The two remembered states start null and survive
     * recomposition. setCumulativeUsageLastValues writes doubleState and
     * setCumulativeUsageNumberOfDisplayedPoints writes floatState, and both values feed
     * CachedCumulativeUsage, so invoking either callback recomposes the preview
     * with the new value.
     */
    internal val dashboardScreenPreviewContent: @Composable () -> Unit =
        {
            val floatState = remember { mutableStateOf<Float?>(null) }
            val doubleState = remember { mutableStateOf<Double?>(null) }

            val startDate = ZonedDateTime.parse("2022-02-01T05:00:00.000Z")
            val endDate = ZonedDateTime.parse("2022-02-16T05:00:00.000Z")
            val doubleList: List<Double> = listOf(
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
            val usage = CumulativeUsage(
                startDate,
                endDate,
                startDate,
                endDate,
                28,
                ProductionConsumption(498.38077, doubleList),
                1036.0
            )
            val history = CachedCumulativeUsage(
                usage,
                floatState.value,
                doubleState.value
            )
            val state = CompareWidgetState(
                42.0, 1, "< 50", "50 - 90W", "> 90",
            )
            val compare = DashboardCompareCardState(
                isLoading = false,
                periodTitle = "Last 30 days",
                comparisonSummaryText = "Average",
                displayCount = "10M",
                widgetState = state
            )
            val carbonState = DashboardViewModel.CarbonState(
                isCardHidden = false,
            )
            val energySource = DashboardViewModel.EnergySourceState(
                showCard = true,
                solarPct = 37,
                batteryPct = 22,
                totalPctUsage = 59,
                subTitle = R.string.this_week
            )
            val solarState = DashboardViewModel.SolarState(
                showCard = true,
                solarPct = 37,
                subTitle = R.string.this_week
            )
            val panelUsage = DashboardViewModel.PanelState(
                showCard = true,
                eventCount = 3
            )
            val rewardsCount = DashboardViewModel.RewardsState(
                showCard = true, isEnrolled = false
            )
            val dashboardState = DashboardViewModel.DashboardState(
                showLabsCard = true,
                cumulativeUsageCache = history,
                compare = compare,
                carbonState = carbonState,
                energySourceState = energySource,
                solarState = solarState,
                panelState = panelUsage,
                rewardsState = rewardsCount
            )

            DashboardScreen(
                state = dashboardState,
                cumulativeUsageStateConverter = PreviewCumulativeUsageStateConverter(),
                setCumulativeUsageLastValues = { doubleState.value = it },
                setCumulativeUsageNumberOfDisplayedPoints = { floatState.value = it },
                onSurveyCTAClick = {},
                onCumulativeUsageCardClick = {},
                onCompareCardClick = {},
                onWattCheckCardClick = {},
                onNoPostalCodeCardClick = {},
                onHideCardButtonClick = {},
                onCarbonCardClick = {},
                onEnergySourcesCardClick = {},
                onSolarCardClick = {},
                onPanelCardClick = {},
                onGoalCardClick = {},
                onLabsCardClick = {},
                onRewardsClick = {},
                cumulativeUsageData = null
            )
        }

    /**
     * Wraps dashboardScreenPreviewContent in the preview theme. It passes the stored lambda itself,
     * so the same instance is reused instead of a new one being built on every call.
     */
    internal val dashboardScreenPreview: @Composable () -> Unit =
        {
            SenseMaterialThemePreviewDefaults(content = dashboardScreenPreviewContent)
        }

    /**
     * Renders DashboardEmptyScreen with an empty trailing lambda as its last argument, so whatever
     * action that parameter would normally trigger does nothing in the preview. The content takes
     * no state and no remembered values, so each recomposition draws the same output.
     */
    internal val emptyScreenPreviewContent: @Composable () -> Unit =
        {
            DashboardEmptyScreen {}
        }

    /**
     * Same theme wrapping as dashboardScreenPreview, here around the empty-dashboard content of
     * emptyScreenPreviewContent.
     */
    internal val emptyScreenPreview: @Composable () -> Unit =
        {
            SenseMaterialThemePreviewDefaults(content = emptyScreenPreviewContent)
        }
}
