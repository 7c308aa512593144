/*
 * Runs one animation step: flags animation on, swaps the target usage for the result of its
 * fetchNewCumulativeUsage(), and restarts plotting at zero points when the cycle start differs.
 */
package com.brasarix.androidclient.ui.dashboard.graph.compose

import androidx.compose.runtime.MutableState
import com.brasarix.models.CumulativeUsage

/**
 * Consolidates the logic involved in running an animation step
 */
internal fun animationStep(
    isAnimationState: MutableState<Boolean>,
    targetCumulativeUsageState: MutableState<CumulativeUsage?>,
    displayedNumberOfPlotPointsState: MutableState<Float>
) {
    isAnimationState.value = true
    // Read before replacement so the check below compares old and new cycle starts.
    val currentCycleStart = targetCumulativeUsageState.value?.cycleStart
    targetCumulativeUsageState.value = targetCumulativeUsageState.value?.fetchNewCumulativeUsage()
    if (currentCycleStart != targetCumulativeUsageState.value?.cycleStart) {
        displayedNumberOfPlotPointsState.value = 0f
    }
}
