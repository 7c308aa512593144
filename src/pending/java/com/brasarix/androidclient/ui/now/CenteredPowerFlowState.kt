/*
 * Invoking it returns a copy of the captured cover state with isCentered set to true.
 */
package com.brasarix.androidclient.ui.now

import com.brasarix.androidclient.ui.now.SenseCoverViewModel.CoverViewState
import io.uniflow.core.flow.data.UIState

private class CenteredPowerFlowState(
    private val state: CoverViewState,
) : () -> UIState {
    override fun invoke() = state.copy(isCentered = true)
}
