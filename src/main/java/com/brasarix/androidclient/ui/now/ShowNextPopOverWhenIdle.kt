package com.brasarix.androidclient.ui.now

import com.brasarix.androidclient.ui.now.SenseCoverViewModel.CoverViewState

internal class ShowNextPopOverWhenIdle(
    private val viewModel: SenseCoverViewModel,
) {
    suspend operator fun invoke(state: CoverViewState) {
        // Does nothing while a pop over is showing, leaving the current one in place.
        if (state.isShowingPopOver) return

        // Control the priority of pop overs ? How to do this with VMs ???
        viewModel.showNextPopOver()
    }
}
