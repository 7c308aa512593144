package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable
import kotlin.Unit

internal object ComposableSingletonsSenseButtonM3Kt8 {
    @Composable
    fun invoke() {
        // Medium Secondary button; a click runs only the empty
        // ComposableSingletonsSenseButtonM3Kt8_1 handler.
        SenseButtonM3(
            text = "Button",
            size = SenseButtonSize.Medium,
            style = SenseButtonStyle.Secondary,
            ComposableSingletonsSenseButtonM3Kt8_1
        )
    }
}
