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

/**
 * Holds composable lambdas as single shared instances, so each is created once and reused.
 */
internal object `ComposableSingletons$DashboardFragmentKt` {

    /**
     * No-op content that takes the scaffold padding and draws nothing.
     */
    internal val lambda_1: @Composable (PaddingValues) -> Unit = {}

    internal val lambda_2: @Composable () -> Unit = {}

    internal val lambda_3: @Composable () -> Unit = {}

    internal val lambda_4: @Composable () -> Unit = {}

    /**
     * Preview content for DashboardScreen. The two remembered states start null and survive
     * recomposition. onMonitorAdded writes doubleState and onMonitorRemoved writes floatState, and
     * both values feed CachedCumulativeUsage, so invoking either callback recomposes the preview
     * with the new value.
     */
    internal val lambda_5: @Composable () -> Unit =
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
                isCurrentHomeSelected = false,
                currentTimeComparisonFrame = "Last 30 days",
                otherHomeName = "Average",
                otherHomePower = "10M",
                compareWidgetState = state
            )
            val carbonState = DashboardViewModel.CarbonState(
                isViewSinglePanel = false,
            )
            val energySource = DashboardViewModel.EnergySourceState(
                isVisible = true,
                changeIndicator = 37,
                lastScanTimeDays = 22,
                legacySolarScansFalsePositiveRate = 59,
                changeIndicatorLegendId = R.string.this_week
            )
            val solarState = DashboardViewModel.SolarState(
                isVisible = true,
                changeIndicator = 37,
                changeIndicatorLegendId = R.string.this_week
            )
            val panelUsage = DashboardViewModel.PanelState(
                isVisible = true,
                contributorsAmount = 3
            )
            val rewardsCount = DashboardViewModel.RewardsState(
                isVisible = true, isCardVisible = false
            )
            val dashboardState = DashboardViewModel.DashboardState(
                isViewWidgetsShown = true,
                cumulativeUsageHistory = history,
                compareWidgetState = compare,
                carbonWidgetState = carbonState,
                energySourceState = energySource,
                solarState = solarState,
                panelState = panelUsage,
                rewardsState = rewardsCount
            )

            DashboardScreen(
                state = dashboardState,
                isToolbarVisible = true,
                isBottomBarVisible = true,
                isEditModeAvailable = false,
                cumulativeUsageConverter = PreviewCumulativeUsageStateConverter(),
                onMonitorAdded = { doubleState.value = it },
                onMonitorRemoved = { floatState.value = it },
                onDashboardSimpleClicked = {},
                onWidgetVisibilityChanged = {},
                onMenuItemClicked = {},
                onQuickGuideClicked = {},
                onRefresh = {},
                onEditModeButtonClicked = {},
                onAcquisitionWidgetStateClose = {},
                onTutorialsClicked = {},
                onCheckForwardCompatibility = {},
                onVideoClicked = {},
                onUsageWidgetMoreClicked = {},
                onDrawerSelected = {},
                onTransitionComplete = {},
                onRequestBroadCastReceiver = null
            )
        }

    /**
     * Wraps lambda_5 in the preview theme. It passes the stored lambda itself, so the same
     * instance is reused instead of a new one being built on every call.
     */
    internal val lambda_6: @Composable () -> Unit =
        {
            SenseMaterialThemePreviewDefaults(content = lambda_5)
        }

    /**
     * DashboardEmptyScreen with an empty action, so interacting with it changes nothing.
     */
    internal val lambda_7: @Composable () -> Unit =
        {
            DashboardEmptyScreen {}
        }

    /**
     * Same theme wrapping as lambda_6, here around the empty-dashboard content of lambda_7.
     */
    internal val lambda_8: @Composable () -> Unit =
        {
            SenseMaterialThemePreviewDefaults(content = lambda_7)
        }
}
