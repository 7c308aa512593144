/*
 * Stores new preview text and clears the preview's error flag on every change.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.MutableState

/**
 * [SenseTextInput_Preview] text change handler.
 */
internal class SenseTextInputPreviewChange(
    private val textState: MutableState<String>,
    private val errorState: MutableState<Boolean>,
) : (String) -> Unit {

    override fun invoke(text: String) {
        textState.value = text
        // Any typing resets a shown error.
        errorState.value = false
    }
}
