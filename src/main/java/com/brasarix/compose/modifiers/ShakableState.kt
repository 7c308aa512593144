package com.brasarix.compose.modifiers

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlinx.coroutines.coroutineScope

/**
 * State object for [Modifier.shakable]. Contains the shake animation state.
 *
 */
class ShakableState {
    /**
     * The offset of the animation applied by [Modifier.shakable]
     */
    lateinit var xOffset: Animatable<Float, AnimationVector1D>

    /**
     * Perform the shake animation.
     */
    suspend fun shake() = coroutineScope {
        // Quick 60 ms push to 30 dp.
        xOffset.animateTo(
            targetValue = 30f,
            animationSpec = tween(durationMillis = 60)
        )
        // Damping 0.2 overshoots and oscillates around 0, giving the shake; suspends until
        // settled.
        xOffset.animateTo(
            targetValue = 0f,
            animationSpec = spring(dampingRatio = 0.2f)
        )
    }
}
