package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

/**
 * Same as ButtonBarLambda14 except that isDarkTheme is true.
 */
internal val ButtonBarLambda13: @Composable () -> Unit = {
    ButtonBar(primaryActionText = "Button", onPrimaryActionClick = ButtonBarLambda13Action, isDarkTheme = true)
}
