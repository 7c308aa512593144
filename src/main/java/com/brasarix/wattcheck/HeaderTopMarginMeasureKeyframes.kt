/*
 * Builds the header's top-margin timeline for MeasureWatts as a short upward slide for each header
 * text in turn. Several phases start from a different value than the previous phase ended on: 74
 * to 60, 20 to 116, and 108 to 94. At each of those boundaries, the alpha timeline fades the
 * header out in the phase before and fades it back in during the phase after.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.brasarix.wattcheck.uimodels.WattCheckAnimationKeyFrames
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

object HeaderTopMarginMeasureKeyframes : (KeyframesSpec.KeyframesSpecConfig<Dp>) -> Unit {
    override fun invoke(keyframes: KeyframesSpec.KeyframesSpecConfig<Dp>) {
        with(keyframes) {
            val startVal = 94.dp
            val seventyFourDp = 74.dp
            val endVal = 40.dp

            WattCheckAnimationKeyFrames.GetReadyToTurnOnYourLightsAnimateOut.animateBetween(startVal, seventyFourDp)
            WattCheckAnimationKeyFrames.WhenTheCountdownEndsAnimateIn.animateBetween(60.dp, endVal)
            WattCheckAnimationKeyFrames.WhenTheCountdownEndsAnimateOut.animateBetween(endVal, 20.dp)
            WattCheckAnimationKeyFrames.TurnOnHeaderAnimateIn.animateBetween(116.dp, 108.dp)
            // This keeps the margin stable for the rest of the TurnOnHeaderAnimate* period
            108.dp at WattCheckAnimationKeyFrames.TurnOnHeaderAnimateOut.endMilli
            WattCheckAnimationKeyFrames.NextYoullTurnTheLightBackOffAnimateIn.animateBetween(startVal, seventyFourDp)
            WattCheckAnimationKeyFrames.NextYoullTurnTheLightsBackOffAnimateOut.animateBetween(74.dp, 54.dp)
            WattCheckAnimationKeyFrames.TurnOffHeaderAnimateIn.animateBetween(116.dp, 108.dp)
            // TurnOffHeaderAnimateIn gives the last margin keyframe. From there to the end of this
            // duration, the margin moves toward the transition's target value.
            durationMillis = WattCheckAnimationKeyFrames.totalAnimationLength(WattCheckAnimationStage.MeasureWatts)
        }
    }
}
