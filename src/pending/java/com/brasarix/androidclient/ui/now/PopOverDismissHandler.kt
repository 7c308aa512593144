package com.brasarix.androidclient.ui.now

import com.brasarix.androidclient.ui.now.SenseCoverViewModel.CoverViewState

private class PopOverDismissHandler(
    private val guid: String?,
    private val viewModel: SenseCoverViewModel,
    private val isVisible: Boolean,
) {
    suspend operator fun invoke(state: CoverViewState) {
        // A null guid skips reporting the dismissal but still clears the pop over.
        guid?.let { viewModel.dataChangeManager.cardDismissed(it) }

        // We can clear the popOver and go on to the next one
        viewModel.setState(state.copy(popOver = null))

        // If we had made the PopOver visible, see if there is another one queued up
        if (isVisible) viewModel.showNextPopOver()
    }
}
