/*
 * Writes the entered password and SSID into the selected access point, stores it in setup state,
 * then connects to the monitor.
 */
package com.brasarix.setup.montior

import com.brasarix.setup.montior.step4bwifi.WifiSecurity

internal suspend fun SetupViewModel.connectWifi(
    currentState: SetupViewModel.SetupState,
    password: String,
    ssid: String
) {
    // apply changes the existing selectedAccessPoint object in place.
    val selectedAp = currentState.wifiSetupState.selectedAccessPoint.apply {
        this.password = password
        this.name = ssid
        if (this.isTypeOther) {
            // For "Other", a security suffix is appended, and a null security counts as none. For
            // example, WPA adds "psk".
            this.encryption = this.encryption + (
                when (currentState.wifiSetupState.security) {
                    WifiSecurity.WPA -> "psk"
                    WifiSecurity.WEP -> "wep"
                    WifiSecurity.None, null -> "none"
                }
            )
        }
    }

    setState(
        currentState.copy(
            wifiSetupState = currentState.wifiSetupState.copy(
                selectedAccessPoint = selectedAp
            )
        )
    )

    connectToMonitor()
}
