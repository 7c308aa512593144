/*
 * A no-argument callback that closes the menu by writing false into the expanded state it was
 * built with.
 */
package com.brasarix.theme.components

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class SenseDropdownFieldCollapseMenu(
    private val expandedState: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        expandedState.value = false
    }
}
