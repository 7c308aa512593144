/*
 * Holds a composable lambda that draws a ButtonBar with only a "Primary Action" button.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

internal val ButtonBarLambda17: @Composable () -> Unit = {
    ButtonBar(primaryActionText = "Primary Action", onPrimaryActionClick = PrimaryOnlySampleBarClick)
}
