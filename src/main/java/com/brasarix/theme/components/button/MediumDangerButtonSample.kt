/*
 * Renders a single medium button in the Danger style, labelled "Button", whose click handler does
 * nothing.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

internal val MediumDangerButtonSample: @Composable () -> Unit = {
    SenseButtonM3(
        label = "Button",
        size = SenseButtonSize.Medium,
        style = SenseButtonStyle.Danger,
        onClick = SenseButtonM3NoOp,
    )
}
