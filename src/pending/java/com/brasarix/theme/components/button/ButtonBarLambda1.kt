/*
 * Holds a composable lambda that draws a dark-theme ButtonBar with only a primary action, wired to
 * a no-op handler.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

internal val ButtonBarLambda1: @Composable () -> Unit = {
    ButtonBar(primaryActionText = "Primary Action", onPrimaryActionClick = DarkPrimaryOnlySampleBarClick, isDarkTheme = true)
}
