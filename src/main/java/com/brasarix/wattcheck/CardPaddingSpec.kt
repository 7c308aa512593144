/*
 * Builds the Dp spring spec for the card padding transition from
 * WattDotState.cardPaddingAnimation, so padding changes follow that state's spring settings.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.brasarix.wattcheck.uimodels.WattDotState

internal class CardPaddingSpec internal constructor(
    private val wattDotState: WattDotState,
) {
    /**
     * The segment receiver is unused, so enter and exit get the same spec; toSpringSpec receives
     * null here.
     */
    @Composable
    internal operator fun Transition.Segment<EnterExitState>.invoke(): FiniteAnimationSpec<Dp> {
        return wattDotState.cardPaddingAnimation.toSpringSpec(null)
    }
}
