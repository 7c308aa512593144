/*
 * Supplies the Float animation spec for the thank-you alpha in an enter/exit transition, from the
 * stored duration, delay and easing.
 */
package com.brasarix.wattcheck.components

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition

internal class WattCheckErrorHeroThankYouAlphaAnimation(
    private val heroTextAnimationDuration: Int,
    private val heroTextAnimationDelay: Int,
    private val heroTextAnimationEasing: Easing
) : Function1<Transition.Segment<EnterExitState>, FiniteAnimationSpec<Float>> {
    /**
     * The spec does not vary with the segment, so both directions share one timing.
     */
    override fun invoke(segment: Transition.Segment<EnterExitState>): FiniteAnimationSpec<Float> {
        return animationTransitionSpec(heroTextAnimationDuration, heroTextAnimationDelay, heroTextAnimationEasing)
    }
}
