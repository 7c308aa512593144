/*
 * Callback that keeps the chosen occupant count, as a FormattedKey, in Compose state shared with
 * the screen.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.runtime.MutableState
import com.brasarix.androidclient.ui.util.viewmodel.FormattedKey

// Stores the selected number of occupants
internal class HomeInfoPreviewOccupantsSelected(
    private val selectedNumberOfOccupants: MutableState<FormattedKey?>
) : (FormattedKey?) -> Unit {
    override fun invoke(it: FormattedKey?) {
        // Null clears the choice.
        selectedNumberOfOccupants.value = it
    }

}
