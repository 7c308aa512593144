/*
 * Builds the Dp spring spec for the watt dot's top margin from
 * WattDotState.wattDotPositionAnimation.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brasarix.wattcheck.uimodels.WattDotState

internal class TopMarginSpec internal constructor(
    private val wattDotState: WattDotState,
) {
    /**
     * This passes 4.dp rather than null to toSpringSpec. The segment receiver is never read, so
     * every segment shares the spec.
     */
    @Composable
    internal operator fun Transition.Segment<EnterExitState>.invoke(): FiniteAnimationSpec<Dp> {
        return wattDotState.wattDotPositionAnimation.toSpringSpec(4.dp)
    }
}
