/*
 * Toggles the wasThisUseful answer inside a remembered Compose MutableState; each call writes back
 * a copy of the state with only that field changed.
 */
package com.brasarix.wattcheck

import androidx.compose.runtime.MutableState

import com.brasarix.wattcheck.uimodels.WattCheckResultState

private class WattCheckResultsScreenPreviewToggle(
    private val rememberedState: MutableState<WattCheckResultState>
) : Function1<Boolean, Unit> {
    /**
     * Example: stored true, invoke(true) gives null; stored null, invoke(false) gives false;
     * stored true, invoke(false) gives false.
     */
    override fun invoke(useful: Boolean) {
        val currentState = rememberedState.value
        rememberedState.value = currentState.copy(
            // Choosing the already selected answer again clears it
            wasThisUseful = if (currentState.wasThisUseful == useful) null else useful
        )
    }
}
