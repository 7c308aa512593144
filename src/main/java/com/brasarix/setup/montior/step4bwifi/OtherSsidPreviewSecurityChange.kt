/*
 * Security selection callback that writes the chosen WifiSecurity into the shared state it wraps.
 */
package com.brasarix.setup.montior.step4bwifi

import androidx.compose.runtime.MutableState

private class OtherSsidPreviewSecurityChange(
    private val security: MutableState<WifiSecurity>
) {
    operator fun invoke(security: WifiSecurity) {
        this.security.value = security
    }
}
