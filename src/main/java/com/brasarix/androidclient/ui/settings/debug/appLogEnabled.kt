/*
 * Suspending read of the DEBUG_APP_LOG_ENABLED flag, passed to fetchOrDefault on the given
 * settings.
 */
package com.brasarix.androidclient.ui.settings.debug

import com.brasarix.settings.DEBUG_APP_LOG_ENABLED
import com.brasarix.settings.SenseSettings

internal suspend fun appLogEnabled(settings: SenseSettings): Boolean =
    settings.fetchOrDefault(DEBUG_APP_LOG_ENABLED)
