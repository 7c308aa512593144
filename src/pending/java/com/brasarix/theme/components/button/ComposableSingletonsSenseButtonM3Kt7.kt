package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable
import kotlin.Unit

internal object ComposableSingletonsSenseButtonM3Kt7 {
    @Composable
    fun invoke() {
        // Medium Primary button; a click runs only the empty
        // ComposableSingletonsSenseButtonM3Kt7_1 handler.
        SenseButtonM3(
            text = "Button",
            size = SenseButtonSize.Medium,
            style = SenseButtonStyle.Primary,
            ComposableSingletonsSenseButtonM3Kt7_1
        )
    }
}
