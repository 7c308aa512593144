/*
 * Writes the network logging on or off choice into senseSettings under the
 * DEBUG_NETWORK_LOG_ENABLED key, suspending while the update runs.
 */
package com.brasarix.androidclient.ui.settings.debug

import com.brasarix.network.DEBUG_NETWORK_LOG_ENABLED

private suspend fun DebugSettingsViewModel.updateNetworkLogging(enabled: Boolean) {
    senseSettings.update(
        DEBUG_NETWORK_LOG_ENABLED,
        enabled
    )
}
