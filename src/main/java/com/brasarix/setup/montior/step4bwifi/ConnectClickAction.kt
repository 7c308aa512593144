/*
 * Hides the soft keyboard on click, then hands the shared SSID and password states to the connect
 * callback.
 */
package com.brasarix.setup.montior.step4bwifi

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class ConnectClickAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val onConnectClicked: (String, String) -> Unit,
    private val ssid: MutableState<String?>,
    private val password: MutableState<String?>
) {
    operator fun invoke() {
        keyboardController?.hide()
        // While either state is null the click only hides the keyboard; an empty string still
        // counts as set.
        if (ssid.value != null && password.value != null) {
            onConnectClicked(ssid.value!!, password.value!!)
        }
    }
}
