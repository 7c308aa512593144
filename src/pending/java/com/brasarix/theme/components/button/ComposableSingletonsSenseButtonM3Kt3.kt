package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable
import kotlin.Unit

internal object ComposableSingletonsSenseButtonM3Kt3 {
    @Composable
    fun invoke() {
        // Large Secondary button; a click runs only the empty
        // ComposableSingletonsSenseButtonM3Kt3_1 handler.
        SenseButtonM3(
            text = "Button",
            size = SenseButtonSize.Large,
            style = SenseButtonStyle.Secondary,
            ComposableSingletonsSenseButtonM3Kt3_1
        )
    }
}
