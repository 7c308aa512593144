/*
 * Advances a cumulative series held in shared Compose state on each call, and flags it as
 * animating. An empty series gets a fixed seed list. Later calls append one to three points
 * climbing toward maxYAxis, or reset to one point when totalSteps would be exceeded.
 */
package com.brasarix.androidclient.ui.dashboard.graph.compose

import androidx.compose.runtime.MutableState
import kotlin.random.Random

private class CumulativeLineGraphAnimationStep(
    private val totalSteps: Int,
    private val isAnimating: MutableState<Boolean>,
    private val plotPoints: MutableState<List<Int>>,
    private val displayedPlotPoints: MutableState<Float>,
    private val animLength: MutableState<Int>,
    private val maxYAxis: MutableState<Int>
): () -> Unit {
    override fun invoke() {
        isAnimating.value = true

        if (plotPoints.value.isEmpty()) {
            val mockPlotPoints = listOf(139, 353, 735, 985, 1290, 1529, 2094, 2565, 2967, 3388, 3728, 4069, 4456, 4892, 5426, 5786)
            plotPoints.value = mockPlotPoints
            // Allows 300 per point not yet displayed: with 16 points and 1 displayed, this gives
            // 4500.
            animLength.value = ((plotPoints.value.size - displayedPlotPoints.value) * 300).toInt()
        } else {
            val random = Random.nextInt(1, 4)

            // Passing this check keeps totalSteps minus size above zero throughout the loop below.
            if ((plotPoints.value.size + random) > totalSteps) {
                //Reset the animation
                plotPoints.value = listOf(200)
                displayedPlotPoints.value = 1f
                animLength.value = 0
            } else {
                //Add points on
                for (i in 0 until random) {
                    val lastValue = plotPoints.value.last()
                    val delta =
                        (maxYAxis.value - lastValue) / (totalSteps - plotPoints.value.size) * (1 + Random.nextDouble(-0.3, 0.3))
                    plotPoints.value = plotPoints.value.toMutableList().apply {
                        add(lastValue + delta.toInt())
                    }
                    animLength.value =
                        ((plotPoints.value.size - displayedPlotPoints.value) * 300).toInt()
                }
            }
        }

    }
}
