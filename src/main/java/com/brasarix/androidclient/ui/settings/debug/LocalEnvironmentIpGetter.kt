/*
 * Returns the local environment IP text field value the debug settings view model currently holds.
 */
package com.brasarix.androidclient.ui.settings.debug

class LocalEnvironmentIpGetter(
    private val model: DebugSettingsViewModel
) {
    operator fun invoke(): String = model.localEnvironmentIpTextField
}
