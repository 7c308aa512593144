/*
 * Selection callback; every call overwrites the shared occupancy type state, so composables that
 * read it recompose.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.runtime.MutableState
import com.brasarix.models.DisplayedEnum

// Stores the selected occupancy type
internal class HomeInfoPreviewOccupancyTypeSelected(
    private val selectedOccupancyType: MutableState<DisplayedEnum?>
) : (DisplayedEnum?) -> Unit {
    /**
     * Null resets the selection to none.
     */
    override fun invoke(de: DisplayedEnum?) {
        selectedOccupancyType.value = de
    }

}
