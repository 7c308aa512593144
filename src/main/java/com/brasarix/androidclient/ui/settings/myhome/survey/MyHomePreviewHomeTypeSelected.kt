/*
 * Stores the chosen home-type option in the shared Compose state it was built with, replacing any
 * earlier choice.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.runtime.MutableState

import com.brasarix.models.DisplayedEnum

class MyHomePreviewHomeTypeSelected(
    private val selectedHomeType: MutableState<DisplayedEnum?>
) : Function1<DisplayedEnum, Unit> {
    override fun invoke(de: DisplayedEnum) {
        selectedHomeType.value = de
    }
}
