/*
 * Wraps in a lambda a state copy whose iterableEnvironment is the given non-null environment.
 */
package com.brasarix.androidclient.ui.settings.debug

import com.brasarix.featureflags.model.IterableEnvironment

internal fun DebugSettingsViewModel.DebugSettingsState.setIterableEnvironmentState(iterableEnv: IterableEnvironment) = {
    copy(iterableEnvironment = iterableEnv)
}
