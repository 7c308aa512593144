/*
 * Reads the USE_FAKE_METER_SERVICE flag; a null result from fetch counts as false.
 */
package com.brasarix.androidclient.ui.settings.debug

import com.brasarix.meter.USE_FAKE_METER_SERVICE
import com.brasarix.settings.SenseSettings

internal suspend fun fakeMeterServiceEnabled(settings: SenseSettings): Boolean {
    return settings.fetch(USE_FAKE_METER_SERVICE) ?: false
}
