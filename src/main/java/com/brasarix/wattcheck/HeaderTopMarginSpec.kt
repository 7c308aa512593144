/*
 * Chooses the header top-margin spec from the stage a transition segment targets: the slide-in
 * timeline for InitialScreenLoad, the per-header slide timeline for MeasureWatts, and an immediate
 * jump for any other stage or null.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

object HeaderTopMarginSpec {
    @Composable
    operator fun Transition.Segment<WattCheckAnimationStage?>.invoke(): FiniteAnimationSpec<Dp> =
        when (targetState) {
            // Matches the same two stages as HeaderAlphaSpec, so margin and opacity animate or
            // snap together.
            WattCheckAnimationStage.InitialScreenLoad -> {
                keyframes(HeaderTopMarginLoadKeyframes)
            }
            WattCheckAnimationStage.MeasureWatts -> {
                keyframes(HeaderTopMarginMeasureKeyframes)
            }
            else -> {
                // Any other stage jumps to its value without animating.
                tween(durationMillis = 0)
            }
        }
}
