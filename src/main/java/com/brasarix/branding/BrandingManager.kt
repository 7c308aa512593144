/*
 * Maps the WISER_MODE setting to a SenseBranding value, reading it synchronously on every
 * getBrandingType call.
 */
package com.brasarix.branding

import com.brasarix.settings.SenseSettings
import com.brasarix.theme.settings.WISER_MODE
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BrandingManager @Inject constructor(private val senseSettings: SenseSettings) {

    fun getBrandingType(): SenseBranding {
        // Only true selects Wiser; any other result falls back to Sense.
        return when (senseSettings.fetchBlocking(WISER_MODE)) {
            true -> SenseBranding.Wiser
            else -> SenseBranding.Sense
        }
    }
}
