package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable
import kotlin.Unit

internal object ComposableSingletonsSenseButtonM3Kt4 {
    @Composable
    fun invoke() {
        // Large SecondaryInverted button; a click runs only the empty
        // ComposableSingletonsSenseButtonM3Kt4_1 handler.
        SenseButtonM3(
            text = "Button",
            size = SenseButtonSize.Large,
            style = SenseButtonStyle.SecondaryInverted,
            ComposableSingletonsSenseButtonM3Kt4_1
        )
    }
}
