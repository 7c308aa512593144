/*
 * Callback object that writes the chosen PreviewExampleClass into the wrapped MutableState, so
 * composables reading that state recompose.
 */
package com.brasarix.theme.components

import androidx.compose.runtime.MutableState

private class PreviewSelectOption3(
    private val selectedOption3Delegate: MutableState<PreviewExampleClass>,
) : ((PreviewExampleClass) -> Unit) by ({ ec: PreviewExampleClass ->
    selectedOption3Delegate.value = ec
})
