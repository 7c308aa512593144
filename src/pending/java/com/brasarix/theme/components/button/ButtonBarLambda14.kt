package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

/**
 * isDarkTheme is left at its default; ButtonBarLambda13 sets it to true.
 */
internal val ButtonBarLambda14: @Composable () -> Unit = {
    ButtonBar(primaryActionText = "Button", onPrimaryActionClick = ButtonBarLambda14Action)
}
