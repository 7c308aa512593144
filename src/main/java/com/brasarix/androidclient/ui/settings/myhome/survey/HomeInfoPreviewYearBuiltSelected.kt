/*
 * Callback for a year-built selection that writes the chosen value into a Compose state holder
 * supplied by the caller.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.runtime.MutableState
import com.brasarix.models.DisplayedEnum

// Stores the selected year built
internal class HomeInfoPreviewYearBuiltSelected(
    private val selectedYearBuilt: MutableState<DisplayedEnum?>
) : (DisplayedEnum?) -> Unit {
    override fun invoke(de: DisplayedEnum?) {
        // Readers of this state recompose on the write; a null is stored as is.
        selectedYearBuilt.value = de
    }

}
