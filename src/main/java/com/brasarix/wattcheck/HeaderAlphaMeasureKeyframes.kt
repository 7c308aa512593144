/*
 * Builds the header's opacity timeline for MeasureWatts, fading each header text out to 0 and the
 * next one in to 1. With no keyframe at time 0, alpha begins from the transition's initial value.
 * It uses the same MeasureWatts total length as the margin and inner ring timelines, so their
 * phases line up.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.core.KeyframesSpec

import com.brasarix.wattcheck.uimodels.WattCheckAnimationKeyFrames
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

object HeaderAlphaMeasureKeyframes : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(keyframes: KeyframesSpec.KeyframesSpecConfig<Float>) {
        with(keyframes) {
            val startVal = 1f
            val endVal = 0f

            // startVal and endVal are swapped on every AnimateIn call, so each out phase runs from
            // 1 to 0 and each in phase from 0 to 1.
            WattCheckAnimationKeyFrames.GetReadyToTurnOnYourLightsAnimateOut.animateBetween(startVal, endVal)
            WattCheckAnimationKeyFrames.WhenTheCountdownEndsAnimateIn.animateBetween(endVal, startVal)
            WattCheckAnimationKeyFrames.WhenTheCountdownEndsAnimateOut.animateBetween(startVal, endVal)
            WattCheckAnimationKeyFrames.TurnOnHeaderAnimateIn.animateBetween(endVal, startVal)
            WattCheckAnimationKeyFrames.TurnOnHeaderAnimateOut.animateBetween(startVal, endVal)
            WattCheckAnimationKeyFrames.NextYoullTurnTheLightBackOffAnimateIn.animateBetween(endVal, startVal)
            WattCheckAnimationKeyFrames.NextYoullTurnTheLightsBackOffAnimateOut.animateBetween(startVal, endVal)
            WattCheckAnimationKeyFrames.TurnOffHeaderAnimateIn.animateBetween(endVal, startVal)
            WattCheckAnimationKeyFrames.TurnOffHeaderAnimateOut.animateBetween(startVal, endVal)

            durationMillis = WattCheckAnimationKeyFrames.totalAnimationLength(WattCheckAnimationStage.MeasureWatts)
        }
    }
}
