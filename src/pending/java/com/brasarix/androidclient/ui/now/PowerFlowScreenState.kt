/*
 * On invocation, copies the state into the power-flow screen mode with the pop-over flag cleared.
 */
package com.brasarix.androidclient.ui.now

import com.brasarix.androidclient.ui.now.SenseCoverViewModel.CoverViewState
import io.uniflow.core.flow.data.UIState

private class PowerFlowScreenState(
    private val state: CoverViewState,
    private val viewModel: SenseCoverViewModel,
) : () -> UIState {
    /**
     * The mode is read at invoke time.
     */
    override fun invoke() = state.copy(
        mode = viewModel.coverMode,
        isShowingPopOver = false,
        screenMode = NowScreenMode.POWER_FLOW,
    )
}
