/*
 * Saves the year-built choice, waits autoFocusDelay milliseconds, then focuses the occupants
 * dropdown if it is still unanswered.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import android.content.Context

import androidx.compose.ui.focus.FocusRequester

import com.brasarix.androidclient.ui.util.viewmodel.FormattedKey
import com.brasarix.models.DisplayedEnum
import com.brasarix.theme.components.DropdownState

import kotlinx.coroutines.delay

internal suspend fun NumberOfOccupantsFocusAfterDelay(
    yearBuiltState: DropdownState<DisplayedEnum>,
    option: DisplayedEnum,
    autoFocusDelay: Long,
    numberOfOccupantsState: DropdownState<FormattedKey>,
    context: Context,
    numberOfOccupantsFocusRequester: FocusRequester,
) {
    yearBuiltState.onOptionSelected(option)
    delay(autoFocusDelay)
    // Unlike the enum dropdowns, the occupants label must be resolved with context first; a null
    // option, a null display or blank text all count as unanswered.
    if (numberOfOccupantsState.selectedOption?.display?.getString(context).isNullOrBlank()) {
        numberOfOccupantsFocusRequester.requestFocus()
    }
}
