package com.brasarix.wattcheck.components

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

/**
 * FiniteAnimationSpec for the thank you text alpha.
 */
private class ThankYouAlphaSpec(
    private val heroTextAnimationDuration: Int,
    private val heroTextAnimationDelay: Int,
    private val heroTextAnimationEasing: Easing
) {
    @Composable
    operator fun invoke(animateFloat: Transition.Segment<EnterExitState>): FiniteAnimationSpec<Float> {
        // The segment is not read, so the thank you alpha gets one spec for entering and exiting,
        // shaped only by duration, delay and easing.
        return animationTransitionSpec(
            heroTextAnimationDuration,
            heroTextAnimationDelay,
            heroTextAnimationEasing
        )
    }
}

/**
 * The tween the hero text animations share: the same duration, delay and easing for entering and
 * exiting.
 */
internal fun <T> animationTransitionSpec(
    durationMillis: Int,
    delayMillis: Int,
    easing: Easing
): FiniteAnimationSpec<T> = tween(durationMillis = durationMillis, delayMillis = delayMillis, easing = easing)
