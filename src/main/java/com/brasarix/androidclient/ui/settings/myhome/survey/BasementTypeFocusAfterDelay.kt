/*
 * Saves the occupancy-type choice, suspends for autoFocusDelay milliseconds, then may move focus
 * on to the basement-type dropdown.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.ui.focus.FocusRequester

import com.brasarix.models.DisplayedEnum
import com.brasarix.theme.components.DropdownState

import kotlinx.coroutines.delay

internal suspend fun BasementTypeFocusAfterDelay(
    occupancyTypeState: DropdownState<DisplayedEnum>,
    option: DisplayedEnum,
    autoFocusDelay: Long,
    basementTypeState: DropdownState<DisplayedEnum>,
    basementTypeFocusRequester: FocusRequester,
) {
    occupancyTypeState.onOptionSelected(option)
    delay(autoFocusDelay)
    // A null selection and a blank label both count as unanswered, so focus moves only then.
    if (basementTypeState.selectedOption?.display.isNullOrBlank()) {
        basementTypeFocusRequester.requestFocus()
    }
}
