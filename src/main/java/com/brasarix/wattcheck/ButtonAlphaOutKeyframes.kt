/*
 * Builds the fade-out keyframes for the button, handing the 1-to-0 change to the
 * GetReadyToTurnOnYourLightsAnimateOut window over the MeasureWatts stage length.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.core.KeyframesSpec

import com.brasarix.wattcheck.uimodels.WattCheckAnimationKeyFrames
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

object ButtonAlphaOutKeyframes : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(keyframes: KeyframesSpec.KeyframesSpecConfig<Float>) {
        // Unlike the fade-in, no keyframe is pinned at time 0, so the value there is whatever the
        // transition starts from.
        with(keyframes) { WattCheckAnimationKeyFrames.GetReadyToTurnOnYourLightsAnimateOut.animateBetween(1f, 0f) }
        keyframes.durationMillis = WattCheckAnimationKeyFrames.totalAnimationLength(WattCheckAnimationStage.MeasureWatts)
    }
}
