/*
 * Callback that stores the chosen Wi-Fi security mode in a shared Compose state holder.
 */
package com.brasarix.setup.montior.step4bwifi

import androidx.compose.runtime.MutableState

class WifiSecuritySelection(private val security: MutableState<WifiSecurity>) :
    (WifiSecurity) -> Unit {

    override fun invoke(selectedSecurity: WifiSecurity) {
        security.value = selectedSecurity
    }
}
