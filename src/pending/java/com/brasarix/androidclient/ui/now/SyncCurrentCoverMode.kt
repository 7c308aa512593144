/*
 * Stores, in the view model, a state whose mode is the view model's current cover mode.
 */
package com.brasarix.androidclient.ui.now

import com.brasarix.androidclient.ui.now.SenseCoverViewModel.CoverViewState

internal class SyncCurrentCoverMode(
    private val viewModel: SenseCoverViewModel,
) {
    suspend operator fun invoke(state: CoverViewState) {
        viewModel.setState(StateWithCurrentCoverMode(state, viewModel))
    }
}
