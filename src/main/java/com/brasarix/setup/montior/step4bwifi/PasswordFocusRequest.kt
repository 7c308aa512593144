/*
 * Moves focus to the password field, then shows the soft keyboard after a short suspending pause.
 */
package com.brasarix.setup.montior.step4bwifi

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.brasarix.bluetooth.model.WifiItem

import kotlinx.coroutines.delay

internal suspend fun requestPasswordFocusAndShowKeyboard(
    wifiItem: WifiItem,
    passwordFocusRequester: FocusRequester,
    keyboard: SoftwareKeyboardController?
) {
    // When the item's isTypeOther flag is set, neither focus nor keyboard changes.
    if (wifiItem.isTypeOther) {
        return
    }

    passwordFocusRequester.requestFocus()
    // Suspends for 100 ms between the focus request and showing the keyboard, without blocking the
    // thread.
    delay(100L)
    keyboard?.show()
}
