/*
 * Returns a copy of the setup state with only channel B's name replaced by the given name.
 */
package com.brasarix.wiser.relay.viewModels

import io.uniflow.core.flow.data.UIState

internal class ChannelBNameUpdate(
    private val state: RelaySetupViewModel.RelaySetupState,
    private val name: String
) : () -> UIState {
    override fun invoke(): UIState = state.copy(channelBName = name)
}
