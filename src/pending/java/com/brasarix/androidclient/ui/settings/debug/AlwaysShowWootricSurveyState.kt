/*
 * Wraps in a lambda a copy of the debug settings state whose forceWootricSurvey flag takes the
 * given value.
 */
package com.brasarix.androidclient.ui.settings.debug

private fun DebugSettingsViewModel.DebugSettingsState.alwaysShowWootricSurveyState(value: Boolean) = {
    copy(forceWootricSurvey = value)
}
