/*
 * Supplies the animation spec for a bottom-margin Dp value in an enter/exit transition, built from
 * a fixed duration, delay and easing.
 */
package com.brasarix.wattcheck.components

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.ui.unit.Dp

internal class WattCheckErrorHeroMarginBottomAnimation(
    private val heroTextAnimationDuration: Int,
    private val heroTextAnimationDelay: Int,
    private val heroTextAnimationEasing: Easing
) : Function1<Transition.Segment<EnterExitState>, FiniteAnimationSpec<Dp>> {
    /**
     * The segment is ignored, so entering and exiting get the same spec.
     */
    override fun invoke(segment: Transition.Segment<EnterExitState>): FiniteAnimationSpec<Dp> {
        return animationTransitionSpec(heroTextAnimationDuration, heroTextAnimationDelay, heroTextAnimationEasing)
    }
}
