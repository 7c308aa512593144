/*
 * Holds a composable lambda that draws a ButtonBar with a "Button" primary action and a
 * text-styled "Button" secondary action. A same-named function renders a shared singleton lambda
 * inside SenseButtonM3PreviewColumn.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

/**
 * The secondary handler is a no-op object, so tapping the text button has no effect.
 */
internal val ButtonBarLambda11: @Composable () -> Unit = {
    ButtonBar(primaryActionText = "Button", onPrimaryActionClick = TwoButtonsSampleBarPrimaryClick, secondaryActionText = "Button", secondaryActionStyle = SenseButtonStyle.Text, onSecondaryActionClick = TwoButtonsSampleBarSecondaryClick)
}

@Composable
internal fun ButtonBarLambda11() {
    SenseButtonM3PreviewColumn(
        ComposableSingletonsButtonBar.lambda10
    )
}
