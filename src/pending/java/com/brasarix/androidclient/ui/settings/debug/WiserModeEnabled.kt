/*
 * Switches the app theme to Wiser mode or Sense mode through themeUtil, then records the choice in
 * the view state.
 */
package com.brasarix.androidclient.ui.settings.debug

private suspend fun DebugSettingsViewModel.wiserModeEnabled(
    state: DebugSettingsViewModel.DebugSettingsState,
    enabled: Boolean
) {
    if (enabled) {
        themeUtil.setWiserMode()
    } else {
        themeUtil.setSenseMode()
    }
    setState(state.wiserModeEnabled(enabled))
}
