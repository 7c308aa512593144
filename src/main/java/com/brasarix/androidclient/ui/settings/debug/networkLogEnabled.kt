/*
 * Reads the DEBUG_NETWORK_LOG_ENABLED flag; a null result from fetch counts as false, so callers
 * get a plain Boolean.
 */
package com.brasarix.androidclient.ui.settings.debug

import com.brasarix.network.DEBUG_NETWORK_LOG_ENABLED
import com.brasarix.settings.SenseSettings

internal suspend fun networkLogEnabled(settings: SenseSettings): Boolean =
    settings.fetch(DEBUG_NETWORK_LOG_ENABLED) ?: false
