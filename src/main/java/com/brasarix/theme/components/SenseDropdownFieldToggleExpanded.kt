/*
 * An expanded-change callback that ignores its argument and flips the shared state instead; when
 * isEnabled is false, the state is set to false.
 */
package com.brasarix.theme.components

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class SenseDropdownFieldToggleExpanded(
    private val isEnabled: Boolean,
    private val expandedState: MutableState<Boolean>
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override operator fun invoke(expanded: Boolean) {
        expandedState.value = expandedState.value.not() && isEnabled
    }
}
