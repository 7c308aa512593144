package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable
import kotlin.Unit

internal object ComposableSingletonsSenseButtonM3Kt6 {
    @Composable
    fun invoke() {
        // Large Danger button; a click runs only the empty ComposableSingletonsSenseButtonM3Kt6_1
        // handler.
        SenseButtonM3(
            text = "Button",
            size = SenseButtonSize.Large,
            style = SenseButtonStyle.Danger,
            ComposableSingletonsSenseButtonM3Kt6_1
        )
    }
}
