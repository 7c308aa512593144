/*
 * When invoked, copies the captured state with whatever mode the view model reports at that
 * moment.
 */
package com.brasarix.androidclient.ui.now

import com.brasarix.androidclient.ui.now.SenseCoverViewModel.CoverViewState
import io.uniflow.core.flow.data.UIState

internal class StateWithCurrentCoverMode(
    private val state: CoverViewState,
    private val viewModel: SenseCoverViewModel,
) : () -> UIState {
    override fun invoke() = state.copy(mode = viewModel.coverMode)
}
