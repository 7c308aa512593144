/*
 * Saves the home-size choice, waits autoFocusDelay milliseconds, then focuses the year-built
 * dropdown only if it is still unanswered.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.ui.focus.FocusRequester

import com.brasarix.models.DisplayedEnum
import com.brasarix.theme.components.DropdownState

import kotlinx.coroutines.delay

internal suspend fun YearBuiltFocusAfterDelay(
    homeSizeState: DropdownState<DisplayedEnum>,
    option: DisplayedEnum,
    autoFocusDelay: Long,
    yearBuiltState: DropdownState<DisplayedEnum>,
    yearBuiltFocusRequester: FocusRequester,
) {
    homeSizeState.onOptionSelected(option)
    delay(autoFocusDelay)
    // Because isNullOrBlank follows the safe-call chain, a missing option and a blank label are
    // treated alike.
    if (yearBuiltState.selectedOption?.display.isNullOrBlank()) {
        yearBuiltFocusRequester.requestFocus()
    }
}
