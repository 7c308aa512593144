package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable
import kotlin.Unit

internal object LargeTextButtonSample {
    @Composable
    fun invoke() {
        // Large Text-style button; a click runs only the empty
        // LargeTextButtonSampleClick handler.
        SenseButtonM3(
            text = "Button",
            size = SenseButtonSize.Large,
            style = SenseButtonStyle.Text,
            LargeTextButtonSampleClick
        )
    }
}
