/*
 * Deferred state update: calling invoke returns the captured debug settings state with
 * networkLoggingEnabled replaced by the captured flag.
 */
package com.brasarix.androidclient.ui.settings.debug

import io.uniflow.core.flow.data.UIState

internal class NetworkLoggingChangedState(
    private val state: DebugSettingsViewModel.DebugSettingsState,
    private val enabled: Boolean
) :
    () -> UIState {
    override fun invoke(): UIState = state.copy(networkLoggingEnabled = enabled)
}
