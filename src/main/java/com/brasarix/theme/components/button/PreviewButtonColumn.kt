package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

/** Preview helper: draws the content once for each SenseButtonStyle, in declaration order. */
@Composable
internal fun PreviewButtonColumn(content: @Composable (SenseButtonStyle) -> Unit) {
    SenseButtonStyle.entries.forEach { style -> content(style) }
}
