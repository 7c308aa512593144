/*
 * Builds the header's top-margin timeline for the initial screen load, sliding the header up from
 * 114.dp to 94.dp during the GetReadyToTurnOnYourLightsAnimateIn phase.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.brasarix.wattcheck.uimodels.WattCheckAnimationKeyFrames
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

object HeaderTopMarginLoadKeyframes : (KeyframesSpec.KeyframesSpecConfig<Dp>) -> Unit {
    override fun invoke(keyframes: KeyframesSpec.KeyframesSpecConfig<Dp>) {
        with(keyframes) {
            val startVal = 114.dp


            // Set the starting value of the animation.
            startVal at 0

            // Then move into position.
            WattCheckAnimationKeyFrames.GetReadyToTurnOnYourLightsAnimateIn.animateBetween(startVal, 94.dp)

            // After the last keyframe, the margin moves toward the transition's target value until
            // this duration ends. 94.dp is also the first value in the MeasureWatts margin
            // timeline.
            durationMillis = WattCheckAnimationKeyFrames.totalAnimationLength(WattCheckAnimationStage.InitialScreenLoad)
        }
    }
}
