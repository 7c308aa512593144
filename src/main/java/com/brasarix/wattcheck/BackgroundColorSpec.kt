/*
 * Gives the background color transition a tween spec built from
 * WattDotState.backgroundColorAnimation. The segment receiver is never read, so every enter and
 * exit segment gets the same spec.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.brasarix.wattcheck.uimodels.WattDotState

internal class BackgroundColorSpec internal constructor(
    private val wattDotState: WattDotState,
) {
    @Composable
    internal operator fun Transition.Segment<EnterExitState>.invoke(): FiniteAnimationSpec<Color> {
        return wattDotState.backgroundColorAnimation.toTweenSpec()
    }
}
