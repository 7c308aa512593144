/*
 * Converts the watt dot's size animation in WattDotState into a Dp spec, built as either a tween
 * or a spring depending on which kind the state holds.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brasarix.wattcheck.uimodels.SpringAnimation
import com.brasarix.wattcheck.uimodels.TweenAnimation
import com.brasarix.wattcheck.uimodels.WattDotState

internal class WattDotSizeSpec internal constructor(
    private val wattDotState: WattDotState,
) {
    @Composable
    internal operator fun Transition.Segment<EnterExitState>.invoke(): FiniteAnimationSpec<Dp> {
        // Only the spring branch takes an extra value, 1.dp; the tween branch needs none. The when
        // is exhaustive without else, so any new animation kind must be handled here before it
        // compiles.
        return when (val animation = wattDotState.wattDotSizeAnimation) {
            is TweenAnimation -> animation.toTweenSpec()
            is SpringAnimation -> animation.toSpringSpec(1.dp)
        }
    }
}
