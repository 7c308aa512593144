/*
 * Switches the IterableEnvironment used by the debug screen, saving its apiKey in senseSettings
 * under ITERABLE_API_KEY before putting the environment into the view state.
 */
package com.brasarix.androidclient.ui.settings.debug

import com.brasarix.androidclient.iterable.ITERABLE_API_KEY
import com.brasarix.androidclient.iterable.iterableProduction
import com.brasarix.featureflags.model.IterableEnvironment

private suspend fun DebugSettingsViewModel.setIterableEnvironment(
    state: DebugSettingsViewModel.DebugSettingsState,
    iterableEnvironment: IterableEnvironment?
) {
    // A null choice falls back to iterableProduction, so both the stored key and the state always
    // get a concrete environment.
    val iterableEnv = iterableEnvironment ?: iterableProduction
    senseSettings.update(ITERABLE_API_KEY, iterableEnv.apiKey)
    setState(state.setIterableEnvironmentState(iterableEnv))
}
