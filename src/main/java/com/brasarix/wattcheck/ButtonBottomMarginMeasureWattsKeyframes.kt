/*
 * Supplies the bottom-margin keyframes that ButtonBottomMarginSpec uses when a transition heads to
 * MeasureWatts, taking the margin from 48.dp back to 20.dp, the reverse of the initial-load
 * keyframes.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brasarix.wattcheck.uimodels.WattCheckAnimationKeyFrames as Keyframes
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

object ButtonBottomMarginMeasureWattsKeyframes : (KeyframesSpecConfig<Dp>) -> Unit {

    override fun invoke(config: KeyframesSpecConfig<Dp>) {
        with(config) {

            // With no keyframe pinned at 0, the spec starts from whatever margin the button
            // currently has.
            Keyframes.GetReadyToTurnOnYourLightsAnimateOut.animateBetween(48.dp, 20.dp)

            durationMillis = Keyframes.totalAnimationLength(WattCheckAnimationStage.MeasureWatts)
        }
    }
}
