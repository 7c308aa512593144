/*
 * Stores a new relay overtemp IDs string in the view model's settings store, exactly as passed.
 */
package com.brasarix.androidclient.ui.settings.debug

import com.brasarix.androidclient.util.RELAY_OVERTEMP_IDS

class OvertempIdsSaver(
    private val model: DebugSettingsViewModel
) {
    suspend operator fun invoke(newValue: String) {
        model.senseSettings.update(RELAY_OVERTEMP_IDS, newValue)
    }
}
