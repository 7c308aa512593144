/*
 * Renders one large, enabled "Button" for every SenseButtonStyle entry in declaration order, each
 * with a click handler that does nothing.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

internal val LargeButtonsAllStylesSample: @Composable () -> Unit = {
    SenseButtonStyle.entries.forEach { style ->
        SenseButtonM3(label = "Button", size = SenseButtonSize.Large, style = style, onClick = SenseButtonM3NoOp)
    }
}
