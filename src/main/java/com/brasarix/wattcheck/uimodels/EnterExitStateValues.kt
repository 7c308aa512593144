/*
 * Generic version of the color pair: PreEnter yields startingValue, while Visible and PostExit
 * yield targetValue.
 */
package com.brasarix.wattcheck.uimodels

import androidx.compose.animation.EnterExitState

/**
 * startingValue defaults to targetValue, so a fresh instance shows no change on entry.
 */
data class EnterExitStateValues<T>(val targetValue: T, val startingValue: T = targetValue) {
    fun getValue(enterExitState: EnterExitState) = when (enterExitState) {
        EnterExitState.PreEnter -> startingValue
        EnterExitState.PostExit, EnterExitState.Visible -> targetValue
    }

    fun createNextState(nextValue: T): EnterExitStateValues<T> {
        return EnterExitStateValues(
            targetValue = nextValue,
            startingValue = targetValue
        )
    }
}
