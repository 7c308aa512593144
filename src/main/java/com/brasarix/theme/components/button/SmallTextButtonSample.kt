/*
 * Renders one small Text-style button labelled "Button", wired to the empty click handler so
 * presses do nothing.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

internal val SmallTextButtonSample: @Composable () -> Unit = {
    SenseButtonM3(
        label = "Button",
        size = SenseButtonSize.Small,
        style = SenseButtonStyle.Text,
        onClick = SenseButtonM3NoOp,
    )
}
