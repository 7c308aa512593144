/*
 * Returns the overtemp IDs string the debug settings view model currently holds.
 */
package com.brasarix.androidclient.ui.settings.debug

class OvertempIdsGetter(
    private val model: DebugSettingsViewModel
) {
    operator fun invoke(): String = model.overtempIds
}
