/*
 * Callback object that writes the chosen PreviewExampleClass into the wrapped MutableState, so
 * composables reading that state recompose.
 */
package com.brasarix.theme.components

import androidx.compose.runtime.MutableState

private class PreviewSelectOption2(
    private val selectedOption2Delegate: MutableState<PreviewExampleClass>,
) : ((PreviewExampleClass) -> Unit) by ({ ec: PreviewExampleClass ->
    selectedOption2Delegate.value = ec
})
