/*
 * Writes the chosen year built into Compose state; the parameter is non-null, so this callback can
 * set the selection but never clear it.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.runtime.MutableState

import com.brasarix.models.DisplayedEnum

class MyHomePreviewYearBuiltSelected(
    private val selectedYearBuilt: MutableState<DisplayedEnum?>
) : Function1<DisplayedEnum, Unit> {
    override fun invoke(de: DisplayedEnum) {
        selectedYearBuilt.value = de
    }
}
