/*
 * Selection callback that replaces the held home type in Compose state on every call.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.runtime.MutableState
import com.brasarix.models.DisplayedEnum

// Stores the selected home type
internal class HomeInfoPreviewHomeTypeSelected(
    private val selectedHomeType: MutableState<DisplayedEnum?>
) : (DisplayedEnum?) -> Unit {
    override fun invoke(de: DisplayedEnum?) {
        // Null is stored as-is, which clears the choice.
        selectedHomeType.value = de
    }

}
