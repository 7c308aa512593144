/*
 * Builds the header's opacity timeline for the initial screen load: it fades from 0 to 1 during
 * the GetReadyToTurnOnYourLightsAnimateIn phase, spread over the full InitialScreenLoad length.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.core.KeyframesSpec

import com.brasarix.wattcheck.uimodels.WattCheckAnimationKeyFrames
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

object HeaderAlphaLoadKeyframes : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(keyframes: KeyframesSpec.KeyframesSpecConfig<Float>) {
        with(keyframes) {
            val startVal = 0f
            val endVal = 1f
            // Pinning time 0 makes the fade start from hidden, whatever alpha the transition
            // started from.
            startVal at 0
            WattCheckAnimationKeyFrames.GetReadyToTurnOnYourLightsAnimateIn.animateBetween(startVal, endVal)
            durationMillis = WattCheckAnimationKeyFrames.totalAnimationLength(WattCheckAnimationStage.InitialScreenLoad)
        }
    }
}
