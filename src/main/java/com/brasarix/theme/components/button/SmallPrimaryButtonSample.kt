/*
 * Renders one small Primary-style button labelled "Button", wired to the empty click handler so
 * presses do nothing.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

internal val SmallPrimaryButtonSample: @Composable () -> Unit = {
    SenseButtonM3(
        label = "Button",
        size = SenseButtonSize.Small,
        style = SenseButtonStyle.Primary,
        onClick = SenseButtonM3NoOp,
    )
}
