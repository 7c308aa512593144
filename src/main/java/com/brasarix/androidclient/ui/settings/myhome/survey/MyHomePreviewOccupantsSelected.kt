/*
 * Stores the chosen occupant-count key in the shared Compose state it was built with, replacing
 * any earlier choice each time it runs.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.runtime.MutableState

import com.brasarix.androidclient.ui.util.viewmodel.FormattedKey

class MyHomePreviewOccupantsSelected(
    private val selectedNumberOfOccupants: MutableState<FormattedKey?>
) : Function1<FormattedKey, Unit> {
    override fun invoke(key: FormattedKey) {
        selectedNumberOfOccupants.value = key
    }
}
