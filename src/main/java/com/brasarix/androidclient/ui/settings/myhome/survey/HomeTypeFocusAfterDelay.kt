/*
 * Hides the software keyboard when a controller exists, waits autoFocusDelay milliseconds, then
 * focuses the home-type dropdown if its label is null or blank.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.brasarix.models.DisplayedEnum
import com.brasarix.theme.components.DropdownState

import kotlinx.coroutines.delay

internal suspend fun HomeTypeFocusAfterDelay(
    keyboardController: SoftwareKeyboardController?,
    autoFocusDelay: Long,
    homeTypeState: DropdownState<DisplayedEnum>,
    typeOfHomeFocusRequester: FocusRequester,
) {
    // With a null controller, hiding is skipped, but the wait and the focus check still run.
    keyboardController?.hide()
    delay(autoFocusDelay)
    if (homeTypeState.selectedOption?.display.isNullOrBlank()) {
        typeOfHomeFocusRequester.requestFocus()
    }
}
