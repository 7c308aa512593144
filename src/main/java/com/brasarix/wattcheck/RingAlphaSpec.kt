/*
 * Picks the rings' alpha animation spec from WattDotState, which may hold either a tween or a
 * spring setting, and converts it into the matching Compose spec.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import com.brasarix.wattcheck.uimodels.SpringAnimation
import com.brasarix.wattcheck.uimodels.TweenAnimation
import com.brasarix.wattcheck.uimodels.WattDotState

internal class RingAlphaSpec internal constructor(
    private val wattDotState: WattDotState,
) {
    @Composable
    internal operator fun Transition.Segment<EnterExitState>.invoke(): FiniteAnimationSpec<Float> {
        // The when has no else branch, so TweenAnimation and SpringAnimation must be the only
        // subtypes of this value's type; another kind would stop this compiling.
        return when (val animation = wattDotState.ringsAlphaAnimation) {
            is TweenAnimation -> animation.toTweenSpec()
            is SpringAnimation -> animation.toSpringSpec(null)
        }
    }
}
