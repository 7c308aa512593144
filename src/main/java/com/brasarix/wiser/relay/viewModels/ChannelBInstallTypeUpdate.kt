/*
 * Returns a copy of the setup state with channel B's install type set to POWERBOX when isPowerbox
 * is true, otherwise DIRECT.
 */
package com.brasarix.wiser.relay.viewModels

import io.uniflow.core.flow.data.UIState

internal class ChannelBInstallTypeUpdate(
    private val state: RelaySetupViewModel.RelaySetupState,
    private val isPowerbox: Boolean
) : () -> UIState {
    override fun invoke(): UIState = state.copy(
        channelBInstallType = if (isPowerbox) RelaySetupViewModel.InstallType.POWERBOX
        else RelaySetupViewModel.InstallType.DIRECT
    )
}
