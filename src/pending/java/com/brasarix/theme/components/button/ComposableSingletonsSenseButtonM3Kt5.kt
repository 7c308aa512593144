package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable
import kotlin.Unit

internal object ComposableSingletonsSenseButtonM3Kt5 {
    @Composable
    fun invoke() {
        // Large Text-style button; a click runs only the empty
        // ComposableSingletonsSenseButtonM3Kt5_1 handler.
        SenseButtonM3(
            text = "Button",
            size = SenseButtonSize.Large,
            style = SenseButtonStyle.Text,
            ComposableSingletonsSenseButtonM3Kt5_1
        )
    }
}
