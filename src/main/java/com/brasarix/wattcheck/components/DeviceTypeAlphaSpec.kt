/*
 * Builds the Float animation spec for an enter/exit transition segment: each call returns the
 * tween from animationTransitionSpec, using the stored duration, delay and easing for every
 * segment.
 */
package com.brasarix.wattcheck.components

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable

private class DeviceTypeAlphaSpec(
    private val heroTextAnimationDuration: Int,
    private val heroTextAnimationDelay: Int,
    private val heroTextAnimationEasing: Easing
) {
    @Composable
    operator fun invoke(animateFloat: Transition.Segment<EnterExitState>): FiniteAnimationSpec<Float> {
        return animationTransitionSpec(
            heroTextAnimationDuration,
            heroTextAnimationDelay,
            heroTextAnimationEasing
        )
    }
}
