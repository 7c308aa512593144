/*
 * Holds a composable lambda that draws a ButtonBar with a "Primary Action" button and a
 * text-styled "Alternate Action" button. Both click handlers are no-op objects.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

internal val ButtonBarLambda16: @Composable () -> Unit = {
    ButtonBar(primaryActionText = "Primary Action", onPrimaryActionClick = PrimaryAndAlternateSampleBarPrimaryClick, secondaryActionText = "Alternate Action", secondaryActionStyle = SenseButtonStyle.Text, onSecondaryActionClick = PrimaryAndAlternateSampleBarSecondaryClick)
}
