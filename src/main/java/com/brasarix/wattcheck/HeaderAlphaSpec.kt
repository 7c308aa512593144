/*
 * Chooses the header opacity spec from the stage a transition segment targets. InitialScreenLoad
 * uses the fade-in timeline, MeasureWatts uses the alternating fade timeline, and any other stage
 * snaps.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

object HeaderAlphaSpec {
    @Composable
    operator fun Transition.Segment<WattCheckAnimationStage?>.invoke(): FiniteAnimationSpec<Float> =
        when (targetState) {
            // A null targetState reaches the else branch, as do stages other than these two.
            WattCheckAnimationStage.InitialScreenLoad -> {
                keyframes(HeaderAlphaLoadKeyframes)
            }
            WattCheckAnimationStage.MeasureWatts -> {
                keyframes(HeaderAlphaMeasureKeyframes)
            }
            else -> {
                // Any other stage jumps to its value without animating.
                tween(durationMillis = 0)
            }
        }
}
