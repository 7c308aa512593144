/*
 * Builds the Dp animation spec for an enter/exit transition segment. Each call returns
 * animationTransitionSpec's tween from the stored values, so a duration of 300 and a delay of 100
 * start the motion 100 ms in and finish it at 400 ms.
 */
package com.brasarix.wattcheck.components

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

private class DeviceTypeOffsetSpec(
    private val heroTextAnimationDuration: Int,
    private val heroTextAnimationDelay: Int,
    private val heroTextAnimationEasing: Easing
) {
    @Composable
    operator fun invoke(animateDp: Transition.Segment<EnterExitState>): FiniteAnimationSpec<Dp> {
        return animationTransitionSpec(
            heroTextAnimationDuration,
            heroTextAnimationDelay,
            heroTextAnimationEasing
        )
    }
}
