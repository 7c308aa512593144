/*
 * Wraps in a lambda a state copy whose wiserModeEnabled flag takes the given value.
 */
package com.brasarix.androidclient.ui.settings.debug

internal fun DebugSettingsViewModel.DebugSettingsState.wiserModeEnabled(enabled: Boolean) = {
    copy(wiserModeEnabled = enabled)
}
