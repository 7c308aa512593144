/*
 * Interactive toggle preview: a remembered state starting at true feeds SenseToggle through
 * toggled, and SenseToggleFlipOnChange inverts it through setToggled, so each change recomposes
 * with the opposite value.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Suppress("ktlint")
internal object SenseToggleInteractivePreviewContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val isToggled = remember { mutableStateOf(true) }
        SenseToggle(
            toggled = toggled(isToggled),
            onToggleChanged =
                remember {
                    // Remembered so that recompositions reuse one callback bound to the same
                    // state.
                    SenseToggleFlipOnChange(
                        isToggled,
                    )
                },
        )
    }
    internal fun toggled(receiver: MutableState<Boolean>): Boolean {
        return receiver.value
    }
    internal fun setToggled(
        receiver: MutableState<Boolean>,
        value: Boolean,
    ) {
        receiver.value = value
    }
}
