/*
 * Returns a copy of the setup state that shows the updating-relay title with both the loading and
 * updating flags set.
 */
package com.brasarix.wiser.relay.viewModels

import com.brasarix.strings.R
import io.uniflow.core.flow.data.UIState

internal class RelayUpdatingStateUpdate(
    val state: RelaySetupViewModel.RelaySetupState
) : () -> UIState {
    override fun invoke(): UIState = state.copy(
        titleRes = R.string.updating_relay,
        isLoading = true,
        isUpdating = true
    )
}
