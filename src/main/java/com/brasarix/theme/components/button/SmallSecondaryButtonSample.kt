/*
 * Renders one small Secondary-style button labelled "Button", wired to the empty click handler so
 * presses do nothing.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

internal val SmallSecondaryButtonSample: @Composable () -> Unit = {
    SenseButtonM3(
        label = "Button",
        size = SenseButtonSize.Small,
        style = SenseButtonStyle.Secondary,
        onClick = SenseButtonM3NoOp,
    )
}
