/*
 * Renders a single medium Text-style button labelled "Button"; its click handler is the empty
 * no-op lambda.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

internal val MediumTextButtonSample: @Composable () -> Unit = {
    SenseButtonM3(
        label = "Button",
        size = SenseButtonSize.Medium,
        style = SenseButtonStyle.Text,
        onClick = SenseButtonM3NoOp,
    )
}
