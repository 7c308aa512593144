/*
 * Applies the home-type choice, waits autoFocusDelay milliseconds, then focuses the home-size
 * dropdown only if that is still unanswered.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.ui.focus.FocusRequester

import com.brasarix.models.DisplayedEnum
import com.brasarix.theme.components.DropdownState

import kotlinx.coroutines.delay

internal suspend fun HomeSizeFocusAfterDelay(
    homeTypeState: DropdownState<DisplayedEnum>,
    option: DisplayedEnum,
    autoFocusDelay: Long,
    homeSizeState: DropdownState<DisplayedEnum>,
    homeSizeFocusRequester: FocusRequester,
) {
    homeTypeState.onOptionSelected(option)
    // If the calling coroutine is cancelled during this wait, the focus request is skipped.
    delay(autoFocusDelay)
    if (homeSizeState.selectedOption?.display.isNullOrBlank()) {
        homeSizeFocusRequester.requestFocus()
    }
}
