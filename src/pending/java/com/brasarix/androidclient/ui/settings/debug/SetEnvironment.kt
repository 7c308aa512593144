/*
 * Applies a chosen API environment: a null choice is ignored and nothing changes, otherwise the
 * view state is updated first and the API environment is switched afterwards.
 */
package com.brasarix.androidclient.ui.settings.debug

import com.brasarix.network.Environment

private suspend fun DebugSettingsViewModel.setEnvironment(
    state: DebugSettingsViewModel.DebugSettingsState,
    environment: Environment?
) {
    if (environment == null) return
    setState(state.setEnvironmentState(environment))
    setApiEnvironment(environment)
}
