/*
 * Builds a Float tween spec for the wattage text's alpha transition from
 * WattDotState.wattageAlphaAnimation.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import com.brasarix.wattcheck.uimodels.WattDotState

internal class WattageAlphaSpec internal constructor(
    private val wattDotState: WattDotState,
) {
    /**
     * The segment receiver is ignored, so every enter and exit segment gets this same tween spec.
     */
    @Composable
    internal operator fun Transition.Segment<EnterExitState>.invoke(): FiniteAnimationSpec<Float> {
        return wattDotState.wattageAlphaAnimation.toTweenSpec()
    }
}
