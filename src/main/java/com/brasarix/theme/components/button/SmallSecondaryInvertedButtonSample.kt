/*
 * Renders one small SecondaryInverted-style button labelled "Button", wired to the empty click
 * handler so presses do nothing.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

internal val SmallSecondaryInvertedButtonSample: @Composable () -> Unit = {
    SenseButtonM3(
        label = "Button",
        size = SenseButtonSize.Small,
        style = SenseButtonStyle.SecondaryInverted,
        onClick = SenseButtonM3NoOp,
    )
}
