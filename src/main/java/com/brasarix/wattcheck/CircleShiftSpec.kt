/*
 * Picks the Dp animation spec for a transition segment from the stage it is heading to. Only
 * MeasureWatts gets the CircleShiftKeyframes timeline; every other stage snaps.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

object CircleShiftSpec {
    @Composable
    operator fun Transition.Segment<WattCheckAnimationStage?>.invoke(): FiniteAnimationSpec<Dp> =
        when (targetState) {
            // A null targetState matches no branch here, so it falls to the else case along with
            // the other stages.
            WattCheckAnimationStage.MeasureWatts -> {
                keyframes(
                    CircleShiftKeyframes
                )
            }
            else -> {
                // Any other stage jumps to its value without animating.
                tween(durationMillis = 0)
            }
        }
}
