/*
 * On invocation, copies the state with the view model's current cover mode and both solar flags
 * freshly read from the account manager.
 */
package com.brasarix.androidclient.ui.now

import com.brasarix.androidclient.ui.now.SenseCoverViewModel.CoverViewState
import io.uniflow.core.flow.data.UIState

internal class StateWithSolarFlags(
    private val state: CoverViewState,
    private val viewModel: SenseCoverViewModel,
) : () -> UIState {
    override fun invoke() = state.copy(
        mode = viewModel.coverMode,
        solarConfigured = viewModel.accountManager.solarConfigured(),
        solarOrBatteryConfigured = viewModel.accountManager.solarOrBatteryConfigured(),
    )
}
