/*
 * Chooses the subheader's fade for a transition segment: it fades out during MeasureWatts, fades
 * in during InitialScreenLoad and snaps with a zero-length tween for every other stage.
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
 * Used to animate in/out of the subheader for lifecycle stages.
 */
val subheaderAlpha: @Composable Transition.Segment<WattCheckAnimationStage?>.() -> FiniteAnimationSpec<Float> = {
    when (targetState) {
        WattCheckAnimationStage.MeasureWatts -> keyframes {
            // With no keyframe at 0, the fade starts from whatever alpha the subheader has when
            // the segment begins.
            with(WattCheckAnimationKeyFrames.GetReadyToTurnOnYourLightsAnimateOut) {
                animateBetween(1f, 0f)
            }

            durationMillis = WattCheckAnimationKeyFrames.totalAnimationLength(WattCheckAnimationStage.MeasureWatts)
        }

        WattCheckAnimationStage.InitialScreenLoad -> keyframes {
            // Forces the subheader invisible at the start so the fade-in begins from nothing.
            0f at 0

            with(WattCheckAnimationKeyFrames.MakeSureItsOffToStartAnimateIn) {
                animateBetween(0f, 1f)
            }

            durationMillis = WattCheckAnimationKeyFrames.totalAnimationLength(WattCheckAnimationStage.InitialScreenLoad)
        }

        else -> tween(durationMillis = 0)
    }
}
