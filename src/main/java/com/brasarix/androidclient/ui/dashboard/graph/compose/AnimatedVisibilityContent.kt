/*
 * Animates a progress value from zero to the last point index as the enclosing AnimatedVisibility
 * enters, and passes it to BoxWithConstraintsContent, which draws the graph in a full-width box
 * 150 dp tall. The value is driven by the visibility transition, so it only moves while the
 * enter/exit state changes, with timing from DrawUntilIndexSpec.
 */
package com.brasarix.androidclient.ui.dashboard.graph.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.LocalDate

// ---------- Content body for AnimatedVisibility ----------
@OptIn(ExperimentalAnimationApi::class)
private class AnimatedVisibilityContent(
    private val plotPoints: List<Int>,
    private val totalSteps: Int,
    private val maxYAxis: Int,
    private val startDate: LocalDate
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        val transition = animatedVisibilityScope.transition

        val drawUntilIndexSpec = DrawUntilIndexSpec(plotPoints)
        // The target is 0 before entering and the last index once visible; with 16 points the
        // value sweeps from 0 to 15, and exiting leaves it at 15.
        val drawUntilIndex by transition.animateFloat(
            transitionSpec = { drawUntilIndexSpec(this) },
            label = "drawUntilIndex",
            targetValueByState = { state ->
                when (state) {
                    EnterExitState.PreEnter -> 0f
                    EnterExitState.Visible, EnterExitState.PostExit -> plotPoints.size.toFloat() - 1
                }
            }
        )

        BoxWithConstraints(
            Modifier.fillMaxWidth().height(150.dp)
        ) {
            // A new content object is built on each recomposition, so it always carries the
            // current animated value.
            BoxWithConstraintsContent(
                totalSteps = totalSteps,
                plotPoints = plotPoints,
                maxYAxis = maxYAxis,
                startDate = startDate,
                drawUntilIndex = drawUntilIndex
            ).invoke(this)
        }
    }
}
