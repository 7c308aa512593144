/*
 * Stores a new Revelo meter AP URL in the view model's settings store, exactly as passed.
 */
package com.brasarix.androidclient.ui.settings.debug

import com.brasarix.settings.REVELO_METER_AP_URL

class ReveloMeterApUrlSaver(
    private val model: DebugSettingsViewModel
) {
    suspend operator fun invoke(value: String) {
        model.senseSettings.update(REVELO_METER_AP_URL, value)
    }
}
