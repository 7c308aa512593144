/*
 * A click callback for one menu option: it reports the captured option to onOptionSelected, then
 * closes the menu through the shared expanded state.
 */
package com.brasarix.theme.components

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class SenseDropdownFieldSelectOption(
    private val onOptionSelected: Function1<Any?, Unit>,
    private val option: Any?,
    private val expandedState: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        onOptionSelected(option)
        // Runs after the callback, so the menu is still open while onOptionSelected runs.
        expandedState.value = false
    }
}
