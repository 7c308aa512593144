/*
 * On invocation, copies the state into the bubbles screen mode and marks a pop-over as showing.
 */
package com.brasarix.androidclient.ui.now

import com.brasarix.androidclient.ui.now.SenseCoverViewModel.CoverViewState
import io.uniflow.core.flow.data.UIState

internal class BubblesScreenState(
    private val state: CoverViewState,
    private val viewModel: SenseCoverViewModel,
) : () -> UIState {
    /**
     * The mode is read at invoke time.
     */
    override fun invoke() = state.copy(
        mode = viewModel.coverMode,
        isShowingPopOver = true,
        screenMode = NowScreenMode.BUBBLES,
    )
}
