/*
 * Wraps a tween's duration, delay and easing as an AnimationOption, and builds a Compose TweenSpec
 * for any value type on demand.
 */
package com.brasarix.wattcheck.uimodels

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

data class TweenAnimation(
    val durationMillis: Int,
    val delayMillis: Int,
    val easing: Easing
) : AnimationOption {
    fun <T> toTweenSpec(): TweenSpec<T> = tween<T>(durationMillis, delayMillis, easing)
}
