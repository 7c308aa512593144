/*
 * Unlike the password variant, this always focuses the SSID field, waits 100 ms, then shows the
 * keyboard if a controller exists.
 */
package com.brasarix.setup.montior.step4bwifi

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

import kotlinx.coroutines.delay

internal suspend fun requestSsidFocusAndShowKeyboard(
    ssidFocusRequester: FocusRequester,
    keyboard: SoftwareKeyboardController?
) {
    ssidFocusRequester.requestFocus()
    delay(100L)
    keyboard?.show()
}
