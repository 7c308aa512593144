/*
 * Builds the inner ring's diameter timeline for MeasureWatts from the theme's three circle sizes.
 * The ring grows to the one-ring size during the outer-ring phase and shrinks back during the
 * circle phase. It then dips to the small size and returns across the two dot boop phases. The
 * turn-off phases repeat the same pattern. Each phase starts from the size the previous phase
 * ended on.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.unit.Dp

import com.brasarix.theme.components.senseCircleCountdownCenterCircleSize
import com.brasarix.theme.components.senseCircleCountdownCenterCircleSizeSmall
import com.brasarix.theme.components.senseCircleCountdownWith1Ring
import com.brasarix.wattcheck.uimodels.WattCheckAnimationKeyFrames
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

object InnerRingDiameterMeasureKeyframes : (KeyframesSpec.KeyframesSpecConfig<Dp>) -> Unit {
    override fun invoke(keyframes: KeyframesSpec.KeyframesSpecConfig<Dp>) {
        with(keyframes) {
            // Pinning time 0 ignores the transition's initial value, so the diameter always begins
            // at the center-circle size.
            senseCircleCountdownCenterCircleSize at 0
            WattCheckAnimationKeyFrames.TurnOnOuterRingAnimate.animateBetween(
                senseCircleCountdownCenterCircleSize,
                senseCircleCountdownWith1Ring
            )
            WattCheckAnimationKeyFrames.TurnOnCircleAnimate.animateBetween(
                senseCircleCountdownWith1Ring,
                senseCircleCountdownCenterCircleSize
            )
            WattCheckAnimationKeyFrames.TurnOnDotBoopAnimateIn.animateBetween(
                senseCircleCountdownCenterCircleSize,
                senseCircleCountdownCenterCircleSizeSmall
            )
            WattCheckAnimationKeyFrames.TurnOnDotBoopAnimateOut.animateBetween(
                senseCircleCountdownCenterCircleSizeSmall,
                senseCircleCountdownCenterCircleSize
            )
            WattCheckAnimationKeyFrames.TurnOffOuterRingAnimate.animateBetween(
                senseCircleCountdownCenterCircleSize,
                senseCircleCountdownWith1Ring
            )
            WattCheckAnimationKeyFrames.TurnOffCircleAnimate.animateBetween(
                senseCircleCountdownWith1Ring,
                senseCircleCountdownCenterCircleSize
            )
            WattCheckAnimationKeyFrames.TurnOffDotBoopAnimateIn.animateBetween(
                senseCircleCountdownCenterCircleSize,
                senseCircleCountdownCenterCircleSizeSmall
            )
            WattCheckAnimationKeyFrames.TurnOffDotBoopAnimateOut.animateBetween(
                senseCircleCountdownCenterCircleSizeSmall,
                senseCircleCountdownCenterCircleSize
            )
            // This total matches the other MeasureWatts timelines, so the ring's phases line up
            // with the header's. The last keyframe returns the ring to the center-circle size.
            durationMillis = WattCheckAnimationKeyFrames.totalAnimationLength(WattCheckAnimationStage.MeasureWatts)
        }
    }
}
