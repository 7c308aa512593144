/*
 * Suspending read of the DEBUG_FAKE_WISER_MONITOR flag, passed to fetchOrDefault on the given
 * settings.
 */
package com.brasarix.androidclient.ui.settings.debug

import com.brasarix.settings.DEBUG_FAKE_WISER_MONITOR
import com.brasarix.settings.SenseSettings

internal suspend fun fakeWiserMonitorEnabled(settings: SenseSettings): Boolean =
    settings.fetchOrDefault(DEBUG_FAKE_WISER_MONITOR)
