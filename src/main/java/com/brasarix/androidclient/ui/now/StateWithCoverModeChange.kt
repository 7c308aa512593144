/*
 * On invocation, copies the captured state with the given mode; the realtime update handler passes
 * it when the view model's mode differs.
 */
package com.brasarix.androidclient.ui.now

import com.brasarix.androidclient.ui.now.SenseCoverViewModel.CoverViewMode
import com.brasarix.androidclient.ui.now.SenseCoverViewModel.CoverViewState
import io.uniflow.core.flow.data.UIState

internal class StateWithCoverModeChange(
    private val state: CoverViewState,
    private val mode: CoverViewMode,
) : () -> UIState {
    override fun invoke() = state.copy(mode = mode)
}
