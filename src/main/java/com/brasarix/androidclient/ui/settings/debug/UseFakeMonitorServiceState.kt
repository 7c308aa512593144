/*
 * Wraps in a lambda a copy of the debug settings state whose useFakeMonitorService flag takes the
 * given value.
 */
package com.brasarix.androidclient.ui.settings.debug

private fun DebugSettingsViewModel.DebugSettingsState.useFakeMonitorService(value: Boolean) = {
    copy(useFakeMonitorService = value)
}
