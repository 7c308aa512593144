/*
 * Copies the view model's cover mode into the state only when that mode is offline or CONNECTING.
 */
package com.brasarix.androidclient.ui.now

import com.brasarix.androidclient.ui.now.SenseCoverViewModel.CoverViewMode
import com.brasarix.androidclient.ui.now.SenseCoverViewModel.CoverViewState

internal class SyncOfflineCoverMode(
    private val viewModel: SenseCoverViewModel,
) {
    suspend operator fun invoke(state: CoverViewState) {
        val coverMode: CoverViewMode = viewModel.coverMode
        // In every other mode, the state is left unchanged here.
        if (viewModel.isOffline(coverMode) || coverMode == CoverViewMode.CONNECTING) {
            viewModel.setState(StateWithCoverMode(state, coverMode))
        }
    }
}
