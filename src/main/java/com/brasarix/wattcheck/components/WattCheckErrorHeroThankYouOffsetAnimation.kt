/*
 * Supplies the Dp animation spec for the thank-you offset in an enter/exit transition, using the
 * stored duration, delay and easing.
 */
package com.brasarix.wattcheck.components

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.ui.unit.Dp

internal class WattCheckErrorHeroThankYouOffsetAnimation(
    private val heroTextAnimationDuration: Int,
    private val heroTextAnimationDelay: Int,
    private val heroTextAnimationEasing: Easing
) : Function1<Transition.Segment<EnterExitState>, FiniteAnimationSpec<Dp>> {
    /**
     * The segment argument is unused, so the same spec serves entry and exit alike.
     */
    override fun invoke(segment: Transition.Segment<EnterExitState>): FiniteAnimationSpec<Dp> =
        animationTransitionSpec(heroTextAnimationDuration, heroTextAnimationDelay, heroTextAnimationEasing)
}
