/*
 * Saves the chosen occupant count, waits autoFocusDelay milliseconds, then focuses the
 * occupancy-type dropdown if its selection is null or blank.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.ui.focus.FocusRequester

import com.brasarix.androidclient.ui.util.viewmodel.FormattedKey
import com.brasarix.models.DisplayedEnum
import com.brasarix.theme.components.DropdownState

import kotlinx.coroutines.delay

internal suspend fun OccupancyTypeFocusAfterDelay(
    numberOfOccupantsState: DropdownState<FormattedKey>,
    option: FormattedKey,
    autoFocusDelay: Long,
    occupancyTypeState: DropdownState<DisplayedEnum>,
    occupancyTypeFocusRequester: FocusRequester,
) {
    // The selection is applied before the delay, so it is kept even if the wait is cancelled.
    numberOfOccupantsState.onOptionSelected(option)
    delay(autoFocusDelay)
    if (occupancyTypeState.selectedOption?.display.isNullOrBlank()) {
        occupancyTypeFocusRequester.requestFocus()
    }
}
