/*
 * Reads the stored local environment IP from the settings store as a nullable string, so callers
 * must handle null.
 */
package com.brasarix.androidclient.ui.settings.debug

import com.brasarix.network.LOCAL_ENVIRONMENT_IP
import com.brasarix.settings.SenseSettings

class LocalEnvironmentIpFetcher(
    private val senseSettings: SenseSettings
) {

    suspend operator fun invoke(): String? {
        return senseSettings.fetch(LOCAL_ENVIRONMENT_IP)
    }
}
