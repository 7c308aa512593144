/*
 * Returns the overcurrent IDs string the debug settings view model currently holds.
 */
package com.brasarix.androidclient.ui.settings.debug

class OvercurrentIdsGetter(
    private val model: DebugSettingsViewModel
) {
    operator fun invoke(): String = model.overcurrentIds
}
