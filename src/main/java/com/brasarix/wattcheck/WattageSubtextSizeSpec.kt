/*
 * Supplies the animation spec for a TextUnit value in an enter/exit transition, built by calling
 * toTweenSpec on the WattDotState's wattageSizeAnimation.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

import com.brasarix.wattcheck.uimodels.WattDotState

class WattageSubtextSizeSpec(
    private val wattDotState: WattDotState
) {
    @Composable
    operator fun invoke(
        segment: Transition.Segment<EnterExitState>
    ): FiniteAnimationSpec<TextUnit> {
        // The segment is never read, so entering and exiting use the same tween.
        return wattDotState.wattageSizeAnimation.toTweenSpec()
    }
}
