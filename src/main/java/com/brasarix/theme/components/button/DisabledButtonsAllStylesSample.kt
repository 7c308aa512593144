/*
 * Renders one large, disabled button labelled "Button" for each SenseButtonStyle entry, in enum
 * declaration order, with a click handler that does nothing.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

internal val DisabledButtonsAllStylesSample: @Composable () -> Unit = {
    SenseButtonStyle.entries.forEach { style ->
        SenseButtonM3(
            label = "Button",
            size = SenseButtonSize.Large,
            style = style,
            onClick = SenseButtonM3NoOp,
            enabled = false,
        )
    }
}
