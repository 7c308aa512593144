/*
 * Picks the alpha animation for loading-indicator components from the stage a transition segment
 * is heading to, as a Transition.Segment extension lambda that returns a
 * FiniteAnimationSpec<Float>; any stage other than MeasureWatts or HideLoading gets a zero-length
 * tween that snaps straight to the target value.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import com.brasarix.wattcheck.uimodels.WattCheckAnimationKeyFrames
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

/**
 * Used to animate in/out of screen components that show or hide
 * a loading indicator.
 */
val loadingAlpha: @Composable Transition.Segment<WattCheckAnimationStage?>.() -> FiniteAnimationSpec<Float> = {
    when (targetState) {
        WattCheckAnimationStage.MeasureWatts -> keyframes {
            // Pinning 0 at both the start and the stage's total length keeps the indicator hidden
            // for all of MeasureWatts.
            0f at 0

            val totalAnimationLength = WattCheckAnimationKeyFrames.totalAnimationLength(WattCheckAnimationStage.MeasureWatts)
            0f at totalAnimationLength

            durationMillis = totalAnimationLength
        }

        WattCheckAnimationStage.HideLoading -> keyframes {
            with(WattCheckAnimationKeyFrames.HideLoading) {
                // Fades from fully shown to hidden inside the HideLoading keyframe window.
                animateBetween(1f, 0f)
            }

            durationMillis = WattCheckAnimationKeyFrames.totalAnimationLength(WattCheckAnimationStage.HideLoading)
        }

        else -> tween(durationMillis = 0)
    }
}
