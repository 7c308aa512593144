package com.brasarix.theme.components.button

import androidx.compose.runtime.MutableState

// Writes the new loading flag back into the preview's state holder.
internal class SenseButtonM3LoadingToggle(
    private val isLoading: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Writing through MutableState lets Compose observe the change and recompose readers.
        isLoading.value = value
    }
}
