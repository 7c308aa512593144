/*
 * Supplies the center-circle diameter keyframes that CircleCenterDiameterSpec uses when a
 * transition heads to MeasureWatts. The diameter starts at the full countdown size and makes two
 * pulses, one over the turn-on boop segments and one over the turn-off boop segments, each
 * shrinking to the small size and growing back.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig
import androidx.compose.ui.unit.Dp
import com.brasarix.theme.components.senseCircleCountdownCenterCircleSize
import com.brasarix.theme.components.senseCircleCountdownCenterCircleSizeSmall
import com.brasarix.wattcheck.uimodels.WattCheckAnimationKeyFrames as Keyframes
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

object CircleCenterDiameterMeasureWattsKeyframes : (KeyframesSpecConfig<Dp>) -> Unit {

    override fun invoke(config: KeyframesSpecConfig<Dp>) {
        with(config) {
            // Pinning the full size at 0 makes each pulse start from the same diameter rather than
            // from the transition's previous value.
            senseCircleCountdownCenterCircleSize at 0

            Keyframes.TurnOnDotBoopAnimateIn.animateBetween(
                senseCircleCountdownCenterCircleSize,
                senseCircleCountdownCenterCircleSizeSmall,
            )

            // Reverses the previous call's values, so the diameter ends each pulse at the size it
            // began with.
            Keyframes.TurnOnDotBoopAnimateOut.animateBetween(
                senseCircleCountdownCenterCircleSizeSmall,
                senseCircleCountdownCenterCircleSize,
            )

            Keyframes.TurnOffDotBoopAnimateIn.animateBetween(
                senseCircleCountdownCenterCircleSize,
                senseCircleCountdownCenterCircleSizeSmall,
            )

            Keyframes.TurnOffDotBoopAnimateOut.animateBetween(
                senseCircleCountdownCenterCircleSizeSmall,
                senseCircleCountdownCenterCircleSize,
            )

            durationMillis = Keyframes.totalAnimationLength(WattCheckAnimationStage.MeasureWatts)
        }
    }
}
