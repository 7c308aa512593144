package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable
import kotlin.Unit

internal object MediumPrimaryButtonSample {
    @Composable
    fun invoke() {
        // Medium Primary button; a click runs only the empty
        // MediumPrimaryButtonSampleClick handler.
        SenseButtonM3(
            text = "Button",
            size = SenseButtonSize.Medium,
            style = SenseButtonStyle.Primary,
            MediumPrimaryButtonSampleClick
        )
    }
}
