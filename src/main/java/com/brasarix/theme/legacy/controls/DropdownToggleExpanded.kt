package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.MutableState

/** Toggle the expanded state of the dropdown. */
internal fun DropdownToggleExpanded(expanded: MutableState<Boolean>) = {
    expanded.value = !expanded.value
}
