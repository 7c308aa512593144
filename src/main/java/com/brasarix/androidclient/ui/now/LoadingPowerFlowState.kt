/*
 * Invoking it yields a copy of the captured cover state with only its mode changed to LOADING,
 * used as a UIState.
 */
package com.brasarix.androidclient.ui.now

import com.brasarix.androidclient.ui.now.SenseCoverViewModel.CoverViewMode
import com.brasarix.androidclient.ui.now.SenseCoverViewModel.CoverViewState
import io.uniflow.core.flow.data.UIState

private class LoadingPowerFlowState(
    private val state: CoverViewState,
) : () -> UIState {
    override fun invoke() = state.copy(mode = CoverViewMode.LOADING)
}
