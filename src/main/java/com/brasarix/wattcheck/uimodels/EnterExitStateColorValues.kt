/*
 * Resolves a theme color for each enter/exit animation state: PreEnter uses the starting color,
 * while Visible and PostExit use the target. createNextState chains transitions so that the old
 * target becomes the new start.
 */
package com.brasarix.wattcheck.uimodels

import androidx.compose.animation.EnterExitState
import androidx.compose.ui.graphics.Color
import com.brasarix.theme.color.SenseSemanticColors

data class EnterExitStateColorValues(
    val targetValueCallback: SenseSemanticColors.() -> Color,
    val startingValueCallback: SenseSemanticColors.() -> Color
) {
    fun getValue(senseSemanticColors: SenseSemanticColors, enterExitState: EnterExitState) =
        when (enterExitState) {
            EnterExitState.PreEnter -> startingValueCallback.invoke(senseSemanticColors)
            EnterExitState.PostExit, EnterExitState.Visible -> targetValueCallback.invoke(
                senseSemanticColors
            )
        }

    /**
     * Example: a pair with start A and target B, called with C, yields start B and target C, so
     * the next entry animates from B.
     */
    fun createNextState(nextSemanticColorCallback: SenseSemanticColors.() -> Color): EnterExitStateColorValues {
        return EnterExitStateColorValues(
            targetValueCallback = nextSemanticColorCallback,
            startingValueCallback = targetValueCallback
        )
    }
}
