/*
 * Returns a copy of the setup state with only channel A's name replaced by the given name.
 */
package com.brasarix.wiser.relay.viewModels

import io.uniflow.core.flow.data.UIState

internal class ChannelANameUpdate(
    private val state: RelaySetupViewModel.RelaySetupState, private val name: String
) : () -> UIState {
    override fun invoke(): UIState = state.copy(channelAName = name)
}
