/*
 * Supplies the bottom-margin keyframes that ButtonBottomMarginSpec passes to keyframes() when a
 * transition heads to InitialScreenLoad, raising the button margin from 20.dp to 48.dp over the
 * GetReadyToTurnOnYourLightsAnimateIn segment.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brasarix.wattcheck.uimodels.WattCheckAnimationKeyFrames as Keyframes
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

object ButtonBottomMarginInitialScreenLoadKeyframes : (KeyframesSpecConfig<Dp>) -> Unit {

    override fun invoke(config: KeyframesSpecConfig<Dp>) {
        with(config) {

            // A keyframe at time 0 replaces the margin the transition starts from, so this stage
            // begins at 20.dp every time.
            20.dp at 0

            Keyframes.GetReadyToTurnOnYourLightsAnimateIn.animateBetween(20.dp, 48.dp)

            durationMillis = Keyframes.totalAnimationLength(WattCheckAnimationStage.InitialScreenLoad)
        }
    }
}
