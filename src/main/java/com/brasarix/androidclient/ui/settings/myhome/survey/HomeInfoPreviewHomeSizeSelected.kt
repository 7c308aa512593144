/*
 * Passed as a selection callback; each call overwrites the shared Compose state.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.runtime.MutableState
import com.brasarix.models.DisplayedEnum

// Stores the selected home size
internal class HomeInfoPreviewHomeSizeSelected(
    private val selectedHomeSize: MutableState<DisplayedEnum?>
) : (DisplayedEnum?) -> Unit {
    /**
     * A null argument clears the stored selection.
     */
    override fun invoke(de: DisplayedEnum?) {
        selectedHomeSize.value = de
    }

}
