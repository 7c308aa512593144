/*
 * Writes the given text to the local environment IP setting through the view model's settings
 * store, exactly as passed.
 */
package com.brasarix.androidclient.ui.settings.debug

import com.brasarix.network.LOCAL_ENVIRONMENT_IP

class LocalEnvironmentIpSaver(
    private val model: DebugSettingsViewModel
) {

    suspend operator fun invoke(
        newText: String
    ) {
        model.senseSettings.update(LOCAL_ENVIRONMENT_IP, newText)
    }
}
