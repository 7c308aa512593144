/*
 * Builds a composable lambda that draws a drop-down arrow pointing up while the shared expanded
 * flag is true, tinted with the theme's primary text color.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.brasarix.theme.legacy.compose.SenseTheme

/** Dropdown arrow icon that can toggle up and down, depending on [expanded] state. */
internal fun DropdownArrowIcon(expanded: MutableState<Boolean>) = @Composable {
    // Reading expanded.value inside the lambda makes Compose redraw the icon whenever the flag
    // flips.
    Icon(
        imageVector = if (expanded.value) {
            Icons.Default.ArrowDropUp
        } else {
            Icons.Default.ArrowDropDown
        },
        contentDescription = null,
        tint = SenseTheme.colors.textPrimaryColor
    )
}
