/*
 * Wraps in a lambda a state copy that stores the environment and sets showUseTestFaceDetection
 * only for Environment.local, so a null or any other environment sets it to false.
 */
package com.brasarix.androidclient.ui.settings.debug

import com.brasarix.network.Environment

internal fun DebugSettingsViewModel.DebugSettingsState.setEnvironmentState(environment: Environment?) = {
    copy(
        apiEnvironment = environment,
        showUseTestFaceDetection = environment == Environment.local
    )
}
