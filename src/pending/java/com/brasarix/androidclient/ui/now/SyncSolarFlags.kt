/*
 * Stores a state refreshed with the current cover mode and both solar flags from the account
 * manager.
 */
package com.brasarix.androidclient.ui.now

import com.brasarix.androidclient.ui.now.SenseCoverViewModel.CoverViewState

internal class SyncSolarFlags(
    private val viewModel: SenseCoverViewModel,
) {
    suspend operator fun invoke(state: CoverViewState) {
        viewModel.setState(StateWithSolarFlags(state, viewModel))
    }
}
