/*
 * Returns a copy of the setup state with channel A's initial state converted from a boolean by
 * RelayState.toState.
 */
package com.brasarix.wiser.relay.viewModels

import io.uniflow.core.flow.data.UIState

internal class ChannelAInitialStateUpdate(
    val state: RelaySetupViewModel.RelaySetupState,
    val initialState: Boolean
) : () -> UIState {
    override fun invoke(): UIState = state.copy(
        channelAInitialState = RelaySetupViewModel.RelayState.toState(
            initialState
        )
    )
}
