/*
 * Supplies the Dp animation spec for an enter/exit transition segment.
 */
package com.brasarix.wattcheck.components

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * FiniteAnimationSpec for the thank you text offset.
 */
private class ThankYouOffsetSpec(
    private val heroTextAnimationDuration: Int,
    private val heroTextAnimationDelay: Int,
    private val heroTextAnimationEasing: Easing
) {
    @Composable
    operator fun invoke(animateDp: Transition.Segment<EnterExitState>): FiniteAnimationSpec<Dp> {
        // Uses the same tween as the other hero text specs, so with equal settings the offset and
        // the alpha move in step over the same delay and duration.
        return animationTransitionSpec(
            heroTextAnimationDuration,
            heroTextAnimationDelay,
            heroTextAnimationEasing
        )
    }
}
