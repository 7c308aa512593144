package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.MutableState

// Flips the toggle state; the value passed in is ignored.
@Suppress("ktlint")
internal class SenseToggleFlipOnChange(
    private val isToggled: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // Reads the current value when called, so repeated clicks alternate between off and on.
        SenseToggleInteractivePreviewContent.setToggled(
            isToggled,
            !SenseToggleInteractivePreviewContent.toggled(isToggled),
        )
    }
}
