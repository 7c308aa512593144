/*
 * Callback object that writes the chosen PreviewExampleClass into the wrapped MutableState, so
 * composables reading that state recompose.
 */
package com.brasarix.theme.components

import androidx.compose.runtime.MutableState

private class PreviewSelectOption1(
    private val selectedOption1Delegate: MutableState<PreviewExampleClass>,
) : ((PreviewExampleClass) -> Unit) by ({ ec: PreviewExampleClass ->
    selectedOption1Delegate.value = ec
})
