/*
 * Text change handler that stores each new SSID value in the shared state.
 */
package com.brasarix.setup.montior.step4bwifi

import androidx.compose.runtime.MutableState

internal class SsidChangeHandler(
    private val ssid: MutableState<String?>
) {
    operator fun invoke(value: String) {
        ssid.value = value
    }
}
