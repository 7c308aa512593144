/*
 * Deferred state update for a chosen labs environment: calling invoke returns the captured state
 * with only labsEnvironment replaced.
 */
package com.brasarix.androidclient.ui.settings.debug

import com.brasarix.strings.Constants
import io.uniflow.core.flow.data.UIState

internal class LabsEnvironmentSelectedState(
    private val state: DebugSettingsViewModel.DebugSettingsState,
    private val labsEnvironment: Constants.LabsEnvironment
) : () -> UIState {
    override fun invoke(): UIState = state.copy(labsEnvironment = labsEnvironment)
}
