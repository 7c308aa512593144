/*
 * Returns the REVELO_METER_AP_URL setting as fetched, handing a null result straight to callers.
 */
package com.brasarix.androidclient.ui.settings.debug

import com.brasarix.settings.REVELO_METER_AP_URL
import com.brasarix.settings.SenseSettings

internal suspend fun meterApUrl(settings: SenseSettings): String? =
    settings.fetch(REVELO_METER_AP_URL)
