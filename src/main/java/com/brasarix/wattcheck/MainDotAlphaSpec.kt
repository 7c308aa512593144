/*
 * Builds a Float tween spec for the main dot's alpha transition from
 * WattDotState.wattDotAlphaAnimation.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import com.brasarix.wattcheck.uimodels.WattDotState

internal class MainDotAlphaSpec internal constructor(
    private val wattDotState: WattDotState,
) {
    /**
     * The segment is not read, so enter and exit share this tween; toTweenSpec takes no extra
     * value.
     */
    @Composable
    internal operator fun Transition.Segment<EnterExitState>.invoke(): FiniteAnimationSpec<Float> {
        return wattDotState.wattDotAlphaAnimation.toTweenSpec()
    }
}
