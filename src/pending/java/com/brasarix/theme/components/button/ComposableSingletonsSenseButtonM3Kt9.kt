package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable
import kotlin.Unit

internal object ComposableSingletonsSenseButtonM3Kt9 {
    @Composable
    fun invoke() {
        // Medium SecondaryInverted button; a click runs only the empty
        // ComposableSingletonsSenseButtonM3Kt9_1 handler.
        SenseButtonM3(
            text = "Button",
            size = SenseButtonSize.Medium,
            style = SenseButtonStyle.SecondaryInverted,
            ComposableSingletonsSenseButtonM3Kt9_1
        )
    }
}
