/*
 * Writes a list of Iterable environments and a selected one, both fixed at construction, into the
 * debug settings state.
 */
package com.brasarix.androidclient.ui.settings.debug

import com.brasarix.featureflags.model.IterableEnvironment

class IterableEnvironmentUpdater(
    private val model: DebugSettingsViewModel,
    private val iterableEnvironments: List<IterableEnvironment>,
    private val selectedIterableEnvironment: IterableEnvironment
) {

    suspend operator fun invoke(
        state: DebugSettingsViewModel.DebugSettingsState
    ) {
        // The copy keeps every other field of the state that was passed in.
        model.setState(
            state.copy(
                iterableEnvironments = iterableEnvironments,
                selectedIterableEnvironment = selectedIterableEnvironment
            )
        )
    }
}
