/*
 * Builds the Float spring spec for the card's alpha transition from
 * WattDotState.cardAlphaAnimation.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import com.brasarix.wattcheck.uimodels.WattDotState

internal class CardAlphaSpec internal constructor(
    private val wattDotState: WattDotState,
) {
    /**
     * This needs a class instance in scope, for example inside with(spec), to be called on a
     * segment; the segment is ignored and null goes to toSpringSpec.
     */
    @Composable
    internal operator fun Transition.Segment<EnterExitState>.invoke(): FiniteAnimationSpec<Float> {
        return wattDotState.cardAlphaAnimation.toSpringSpec(null)
    }
}
