/*
 * Wraps a captured cover state as a no-argument function that yields a copy at scale 1, with
 * bubbles taken from isBubbles of the state's screen mode.
 */
package com.brasarix.androidclient.ui.now

import com.brasarix.androidclient.ui.now.SenseCoverViewModel.CoverViewMode
import com.brasarix.androidclient.ui.now.SenseCoverViewModel.CoverViewState

private class WattsContainerHeightLambda(
    private val state: CoverViewState,
    private val model: SenseCoverViewModel,
    ) : () -> CoverViewState {
    /**
     * Reads the model's mode on each call. It keeps that mode if isOffline accepts it or it is
     * CONNECTING; any other mode becomes LOADING.
     */
    override fun invoke() = state.copy(
        coverMode = if (model.isOffline(model.coverMode) ||
            (model.coverMode == CoverViewMode.CONNECTING)) model.coverMode
        else CoverViewMode.LOADING,
        bubbles = isBubbles(state.nowScreenMode),
        scale = 1f
    )
}
