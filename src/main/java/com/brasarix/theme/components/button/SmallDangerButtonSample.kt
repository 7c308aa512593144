/*
 * Renders one small Danger-style button labelled "Button", wired to the empty click handler so
 * presses do nothing.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

internal val SmallDangerButtonSample: @Composable () -> Unit = {
    SenseButtonM3(
        label = "Button",
        size = SenseButtonSize.Small,
        style = SenseButtonStyle.Danger,
        onClick = SenseButtonM3NoOp,
    )
}
