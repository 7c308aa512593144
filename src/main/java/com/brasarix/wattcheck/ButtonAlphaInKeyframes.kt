/*
 * Builds the fade-in keyframes for the button: alpha is pinned to 0 at the start, handed to the
 * GetReadyToTurnOnYourLightsAnimateIn window for the 0-to-1 change, and stretched over the
 * InitialScreenLoad stage length.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.core.KeyframesSpec

import com.brasarix.wattcheck.uimodels.WattCheckAnimationKeyFrames
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

object ButtonAlphaInKeyframes : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(keyframes: KeyframesSpec.KeyframesSpecConfig<Float>) {
        with(keyframes) { 0f at 0 }
        with(keyframes) { WattCheckAnimationKeyFrames.GetReadyToTurnOnYourLightsAnimateIn.animateBetween(0f, 1f) }
        keyframes.durationMillis = WattCheckAnimationKeyFrames.totalAnimationLength(WattCheckAnimationStage.InitialScreenLoad)
    }
}
