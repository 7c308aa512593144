/*
 * Gives the drawUntilIndex animation a linear tween of 600 ms for each gap between points, with no
 * delay.
 */
package com.brasarix.androidclient.ui.dashboard.graph.compose

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween

// ---------- Animation specs ----------
internal class DrawUntilIndexSpec(
    private val plotPoints: List<Int>
) {
    /**
     * The segment is ignored, so entering and exiting share one duration; 16 points give 15 * 600
     * = 9000 ms.
     */
    operator fun invoke(
        segment: Transition.Segment<EnterExitState>
    ): FiniteAnimationSpec<Float> = tween(
        durationMillis = (plotPoints.size - 1) * 600,
        easing = LinearEasing,
        delayMillis = 0
    )
}
