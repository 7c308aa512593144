/*
 * Handles the keyboard's IME action the same way as the connect click: hide the keyboard, then
 * pass the current SSID and password on.
 */
package com.brasarix.setup.montior.step4bwifi

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class ConnectKeyboardAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val onConnectClicked: (String, String) -> Unit,
    private val ssid: MutableState<String?>,
    private val password: MutableState<String?>
) {
    /**
     * The scope parameter lets an instance serve as a keyboard action lambda; the body never reads
     * it.
     */
    operator fun invoke(keyboardActionScope: KeyboardActionScope) {
        keyboardController?.hide()
        // The callback is skipped while either value is null.
        if (ssid.value != null && password.value != null) {
            onConnectClicked(ssid.value!!, password.value!!)
        }
    }
}
