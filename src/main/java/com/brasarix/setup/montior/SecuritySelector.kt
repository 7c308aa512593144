/*
 * Records the chosen Wi-Fi security in setup state and leaves every other state field as it was.
 */
package com.brasarix.setup.montior

import com.brasarix.setup.montior.step4bwifi.WifiSecurity

internal suspend fun SetupViewModel.selectSecurity(
    currentState: SetupViewModel.SetupState,
    security: WifiSecurity
) {
    val newWifiState = currentState.wifiSetupState.copy(
        security = security
    )
    setState(currentState.copy(wifiSetupState = newWifiState))
}
