/*
 * Wraps in a lambda a copy of the debug settings state whose usePrereleaseOtaBundles flag takes
 * the given value.
 */
package com.brasarix.androidclient.ui.settings.debug

internal fun DebugSettingsViewModel.DebugSettingsState.usePrereleaseOtaBundles(value: Boolean) = {
    copy(usePrereleaseOtaBundles = value)
}
