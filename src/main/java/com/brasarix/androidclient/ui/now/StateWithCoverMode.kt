/*
 * Wraps a cover state and a chosen mode; invoking it returns that state copied with the given
 * mode, other fields as captured.
 */
package com.brasarix.androidclient.ui.now

import com.brasarix.androidclient.ui.now.SenseCoverViewModel.CoverViewMode
import com.brasarix.androidclient.ui.now.SenseCoverViewModel.CoverViewState
import io.uniflow.core.flow.data.UIState

internal class StateWithCoverMode(
    private val state: CoverViewState,
    private val mode: CoverViewMode,
) : () -> UIState {
    override fun invoke() = state.copy(mode = mode)
}
