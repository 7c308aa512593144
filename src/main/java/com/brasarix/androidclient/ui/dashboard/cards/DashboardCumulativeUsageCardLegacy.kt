/*
 * Draws the dashboard's cumulative usage graph card and animates each change to the cached usage.
 * New points are revealed one index at a time, and when only the last total changed, that total
 * glides from its old value to the new one. A transition state keyed on the usage object starts
 * hidden and targets visible, so each new usage object replays the enter animations inside
 * AnimatedVisibility, whose EnterExitState drives both animated floats. Once that transition is
 * idle, the shown point count and last total are handed back through the callbacks. While the
 * meter is connecting, a connecting card replaces the graph.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brasarix.androidclient.ui.controls.compose.MeterConnecting
import com.brasarix.androidclient.ui.dashboard.DashboardViewModel
import com.brasarix.androidclient.ui.dashboard.graph.compose.CumulativeUsageGraph
import com.brasarix.models.CumulativeUsage
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import kotlin.math.max

/**
 * Compares the previous point count and last total from state.cumulativeUsageCache with the new
 * usage to choose what to animate; the two setter callbacks receive the values this card has
 * finished showing, and by default they discard them.
 */
@Composable
fun DashboardCumulativeUsageCardLegacy(
    modifier: Modifier = Modifier,
    state: DashboardViewModel.DashboardState,
    setCumulativeUsageLastValues: (Double?) -> Unit = {},
    setCumulativeUsageNumberOfDisplayedPoints: (Float) -> Unit = {},
    cumulativeUsageStateConverter: CumulativeUsageStateConverter = viewModel<DashboardCumulativeUsageCardViewModelLegacy>(),
    onNavigateToSurveyClicked: () -> Unit = {},
    onClick: () -> Unit = {}
) {
    val cumulativeUsage: CumulativeUsage? = state.cumulativeUsageCache?.cumulativeUsage
    val displayedNumberOfPlotPoints: Number? = state.cumulativeUsageCache?.displayedNumberOfPlotPoints
    // Index of the last point already shown, e.g. 10 displayed points give 9; a count of zero or
    // less gives 0, and no cache gives null.
    val lastDisplayedPlotPoint: Float? = displayedNumberOfPlotPoints?.toFloat()?.let {
        if (it > 0f) it - 1 else 0f
    }
    // old consumption values for last point
    val lastConsumption: Double? = state.cumulativeUsageCache?.lastConsumption
    val totals = cumulativeUsage?.trendConsumption
    val consumption = cumulativeUsage?.consumption?.totals
    // point count & index of new last point
    val newPointCount: Int = consumption?.size ?: 0
    // With 12 totals the new last index is 11; an empty or missing list also gives 0, the same as
    // a single point.
    val newLastIndex: Int = if (newPointCount > 0) newPointCount - 1 else 0
    // new consumption value for last point
    val lastValue: Double? = consumption?.lastOrNull()

    // Stays true while the last-total animation runs, so its branch stays composed even once the
    // old and new last totals are equal; only the idle block below clears it.
    val animating = remember { mutableStateOf(false) }
    // Animation state, we set visible to false at start so we can detect overlay appearing
    val visible = remember(cumulativeUsage) { MutableTransitionState(false) }.apply { targetState = true }

    // Used both as the length of the last-total animation and as the floor for the point-drawing
    // length.
    val minimumDrawAnimationLengthMs = 300

    // once the animation has settled, report the displayed values back
    if (visible.isIdle && visible.currentState) {
        // This runs on every recomposition while the transition is settled and visible, so the
        // callbacks can receive the same values repeatedly.
        setCumulativeUsageNumberOfDisplayedPoints(newPointCount.toFloat())
        setCumulativeUsageLastValues(lastValue)
        animating.value = false
    }

    val drawingAnimationLengthPerPointMs = 70

    // Animate the drawing of lines by ramping the last displayed point between the indices of the current
    // last displayed point to new last point. If there are no new points, nothing will be animated.
    // If there's still existing points to draw animate since last point drawn. If it's first load, animate from
    // effectively 0
    AnimatedVisibility(
        visibleState = visible,
        enter = EnterTransition.None,
        exit = ExitTransition.None
    ) {
        // The graph draws this usage; while the last total animates it is a copy, so the usage
        // held by the state cache keeps its loaded totals.
        var displayedUsage = cumulativeUsage
        // The last total is animated only when the point count did not change, e.g. 10 displayed
        // and 10 new totals; an empty list is compared as one point because newLastIndex falls
        // back to 0.
        if (displayedNumberOfPlotPoints?.toFloat() == (newLastIndex + 1).toFloat()) {
            // Needs an old last total, and either a different new one or an animation already in
            // progress.
            if (lastConsumption != null && (lastConsumption != lastValue || animating.value)) {
                val productionConsumption = cumulativeUsage?.consumption
                if (productionConsumption != null && lastValue != null) {
                    // consumption totals
                    val updatedTotals: MutableList<Double> = productionConsumption.totals.toMutableList()
                    // Driven by the same enter transition as the point drawing, it moves from the
                    // old last total at PreEnter to the new one at Visible over 300 ms.
                    val lastValueAnimation: Float by transition.animateFloat(
                        transitionSpec = { tween(minimumDrawAnimationLengthMs) },
                        label = "lastValueAnimation"
                    ) { state ->
                        when (state) {
                            EnterExitState.PreEnter -> lastConsumption
                            EnterExitState.Visible, EnterExitState.PostExit -> lastValue
                        }.toFloat()
                    }
                    animating.value = true
                    // replace last total with animated value
                    updatedTotals[updatedTotals.lastIndex] = lastValueAnimation.toDouble()
                    // The converter below reads the interpolated last total from this copy.
                    displayedUsage = cumulativeUsage?.copy(consumption = productionConsumption.copy(totals = updatedTotals))
                }
            }
        }

        // Points still to reveal: 15 new against 10 displayed gives 5, and fewer new than
        // displayed clamps to 0. With no cached count it counts from 0, so a first load of 30
        // points reveals all 30. Both remembers recompute only when the usage or the displayed
        // count changes.
        val residualPointsToDraw: Float by remember(cumulativeUsage, displayedNumberOfPlotPoints) {
            mutableStateOf(max(newPointCount - (displayedNumberOfPlotPoints?.toFloat() ?: 0f), 0f))
        }
        // At 70 ms per point with a 300 ms floor, 5 points take 350 ms, 2 points take 300 ms, and
        // 0 points give a zero-length tween.
        val drawingAnimationLength by remember(cumulativeUsage, displayedNumberOfPlotPoints) {
            mutableStateOf(
                if (residualPointsToDraw == 0f) 0 else max(
                    (drawingAnimationLengthPerPointMs * residualPointsToDraw).toInt(),
                    minimumDrawAnimationLengthMs
                )
            )
        }
        // Linearly moves the last drawn index from the previous last point to the new one, e.g.
        // from 9 to 14 when 10 displayed points grow to 15; the graph receives it both inside the
        // converted state and directly.
        val drawnPointsAnimation: Float by transition.animateFloat(
            transitionSpec = {
                tween(
                    durationMillis = drawingAnimationLength,
                    easing = LinearEasing
                )
            },
            label = "drawUntilIndex"
        ) { state ->
            when (state) {
                EnterExitState.PreEnter -> lastDisplayedPlotPoint ?: 0f
                EnterExitState.Visible, EnterExitState.PostExit -> newLastIndex.toFloat()
            }
        }
        // Starts at the old last total and resets when that value changes; after that the graph
        // overwrites it through onUnsmoothedConsumptionChanged, and the converter reads it as the
        // current consumption.
        val unsmoothedConsumptionAnimation: MutableState<Float?> =
            remember(lastConsumption) { mutableStateOf(lastConsumption?.toFloat()) }
        if (!state.isMeterConnecting) {
            BaseDashboardCard(
                modifier = modifier
                    .height(282.dp),
                startPadding = 0.dp,
                topPadding = 0.dp,
                endPadding = 0.dp,
                bottomPadding = 0.dp,
                onClick = onClick
            ) {
                // The billing cycle is passed only when usage exists, and the loading state shows
                // only while a load runs with no usage cached, so a refresh keeps the previous
                // graph on screen.
                CumulativeUsageGraph(
                    modifier = Modifier.fillMaxSize(),
                    cumulativeUsage =
                    if (cumulativeUsage != null) {
                        // Builds the graph's state from the usage with its animated last total,
                        // the trend totals as the target, the billing flag, the current
                        // consumption and the animated drawn index.
                        cumulativeUsageStateConverter.toCumulativeUsageState(
                            ctx = LocalContext.current,
                            usage = displayedUsage ?: cumulativeUsage,
                            isBillingEnabled = state.billingCycleSet,
                            trendingTo = totals,
                            currentConsumption = unsmoothedConsumptionAnimation.value,
                            drawUntilIndex = drawnPointsAnimation
                        )
                    } else {
                        null
                    },
                feedCycle =
                if (cumulativeUsage != null) {
                    state.billingCycleSet
                } else {
                    null
                },
                isLoading = state.isLoadingCumulativeUsage && cumulativeUsage == null,
                drawnPointsAnimation = drawnPointsAnimation,
                onUnsmoothedConsumptionChanged = {
                    unsmoothedConsumptionAnimation.value = it
                }
            )
            }
        } else {
            // While the meter is connecting, the card shows the connecting view, and both the card
            // click and the view's button lead to the survey.
            BaseDashboardCard(
                modifier = modifier
                    .height(282.dp),
                startPadding = 0.dp,
                topPadding = 0.dp,
                endPadding = 0.dp,
                bottomPadding = 0.dp,
                onClick = onNavigateToSurveyClicked
            ) {
                MeterConnecting(tellSenseClicked = onNavigateToSurveyClicked)
            }
        }
    }
}

/**
 * Renders the sample state from noPointSelected inside the legacy theme preview defaults.
 */
@Composable
@Preview
private fun DashboardCumulativeUsageCardLegacy_Preview() {
    SenseThemePreviewDefaults {
        DashboardCumulativeUsageCardLegacyPreviews.noPointSelected()
    }
}

/**
 * Renders the sample state from middlePointSelected inside the legacy theme preview defaults.
 */
@Composable
@Preview
private fun DashboardCumulativeUsageCardLegacy_PreviewNewDays() {
    SenseThemePreviewDefaults {
        DashboardCumulativeUsageCardLegacyPreviews.middlePointSelected()
    }
}

/**
 * Renders the sample state from lastPointSelected inside the legacy theme preview defaults.
 */
@Composable
@Preview
private fun DashboardCumulativeUsageCardLegacy_PreviewSameDay() {
    SenseThemePreviewDefaults {
        DashboardCumulativeUsageCardLegacyPreviews.lastPointSelected()
    }
}
