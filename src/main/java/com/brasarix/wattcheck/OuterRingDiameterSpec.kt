/*
 * Builds the outer ring's diameter animation for a transition segment: during MeasureWatts it runs
 * a keyframed sequence of theme sizes, and for any other target stage a zero-length tween snaps
 * straight to the target value. The sequence is two matching passes, one for turning on and one
 * for turning off, each growing to the two-ring size, narrowing to one ring, returning to the
 * centre circle and finishing with a short shrink-and-restore boop.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.brasarix.theme.components.senseCircleCountdownCenterCircleSize
import com.brasarix.theme.components.senseCircleCountdownCenterCircleSizeSmall
import com.brasarix.theme.components.senseCircleCountdownWith1Ring
import com.brasarix.theme.components.senseCircleCountdownWith2Rings
import com.brasarix.wattcheck.uimodels.WattCheckAnimationKeyFrames
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

/**
 * Used to create keyframes or other animation properties for the animation
 * used to resize the diameter of the outer ring during the measure watts
 * portion of the wattcheck lifecycle
 */
val outerRingDiameter: @Composable Transition.Segment<WattCheckAnimationStage?>.() -> FiniteAnimationSpec<Dp> = {
    when (targetState) {
        WattCheckAnimationStage.MeasureWatts -> keyframes {
            // Anchors the start at the centre circle size, which the first turn-on phase also
            // starts from.
            senseCircleCountdownCenterCircleSize at 0

            with(WattCheckAnimationKeyFrames.TurnOnOuterRingAnimate) {
                // Each phase starts at the size the phase before it ends at, so the diameter never
                // jumps between phases.
                animateBetween(senseCircleCountdownCenterCircleSize, senseCircleCountdownWith2Rings)
            }

            with(WattCheckAnimationKeyFrames.TurnOnInnerRingAnimate) {
                animateBetween(senseCircleCountdownWith2Rings, senseCircleCountdownWith1Ring)
            }

            with(WattCheckAnimationKeyFrames.TurnOnCircleAnimate) {
                animateBetween(senseCircleCountdownWith1Ring, senseCircleCountdownCenterCircleSize)
            }

            with(WattCheckAnimationKeyFrames.TurnOnDotBoopAnimateIn) {
                // The boop dips to the smaller centre size and the next phase restores it.
                animateBetween(senseCircleCountdownCenterCircleSize, senseCircleCountdownCenterCircleSizeSmall)
            }

            with(WattCheckAnimationKeyFrames.TurnOnDotBoopAnimateOut) {
                animateBetween(senseCircleCountdownCenterCircleSizeSmall, senseCircleCountdownCenterCircleSize)
            }

            with(WattCheckAnimationKeyFrames.TurnOffOuterRingAnimate) {
                // The turn-off pass repeats the turn-on sizes phase for phase, starting again from
                // the centre circle size.
                animateBetween(senseCircleCountdownCenterCircleSize, senseCircleCountdownWith2Rings)
            }

            with(WattCheckAnimationKeyFrames.TurnOffInnerRingAnimate) {
                animateBetween(senseCircleCountdownWith2Rings, senseCircleCountdownWith1Ring)
            }

            with(WattCheckAnimationKeyFrames.TurnOffCircleAnimate) {
                animateBetween(senseCircleCountdownWith1Ring, senseCircleCountdownCenterCircleSize)
            }

            with(WattCheckAnimationKeyFrames.TurnOffDotBoopAnimateIn) {
                animateBetween(senseCircleCountdownCenterCircleSize, senseCircleCountdownCenterCircleSizeSmall)
            }

            with(WattCheckAnimationKeyFrames.TurnOffDotBoopAnimateOut) {
                animateBetween(senseCircleCountdownCenterCircleSizeSmall, senseCircleCountdownCenterCircleSize)
            }

            // Duration equals the whole MeasureWatts stage length, the same value loadingAlpha and
            // subheaderAlpha use for that stage, so these animations finish together.
            durationMillis = WattCheckAnimationKeyFrames.totalAnimationLength(WattCheckAnimationStage.MeasureWatts)
        }

        else -> tween(durationMillis = 0)
    }
}
