/*
 * A focus callback that mirrors focus into the shared expanded state: focus on the node or any
 * child opens the menu, and losing it closes the menu.
 */
package com.brasarix.theme.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import kotlin.jvm.internal.Lambda

internal class SenseDropdownFieldExpandOnFocus(
    private val expandedState: MutableState<Boolean>
) : Lambda<Unit>(1), Function1<FocusState, Unit> {
    override operator fun invoke(focusState: FocusState) {
        expandedState.value = focusState.hasFocus
    }

}
