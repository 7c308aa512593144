/*
 * Grows a shared state list of cumulative values in place, then raises a shared y-axis maximum so
 * the new last value fits.
 */
package com.brasarix.androidclient.ui.dashboard.graph.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.math.max
import kotlin.random.Random

// Appends randomized cumulative points until totalSteps is reached and raises maxYAxis if needed
private class PlotPointsAppender(
    private val totalSteps: Int,
    private val plotPoints: SnapshotStateList<Int>,
    private val maxYAxis: MutableState<Int>
) {
    operator fun invoke() {
        val toAdd = totalSteps - plotPoints.size
        for (i in 0 until toAdd) {
            // last() throws on an empty list, so at least one point must already exist; a list
            // already at or past totalSteps gets nothing added.
            val last = plotPoints.last()
            // Each step adds 1500 scaled by 0.7 to 1.3 and truncated, so roughly 1050 to 1949.
            val newValue = 1500 * (1 + Random.nextDouble(-0.3, 0.3))
            plotPoints.add(last + newValue.toInt())
        }
        // This only raises the maximum and never lowers it.
        maxYAxis.value = max(maxYAxis.value, plotPoints.last())
    }
}
