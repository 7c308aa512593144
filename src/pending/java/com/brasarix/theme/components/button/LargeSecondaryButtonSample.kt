package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable
import kotlin.Unit

internal object LargeSecondaryButtonSample {
    @Composable
    fun invoke() {
        // Large Secondary button; a click runs only the empty
        // LargeSecondaryButtonSampleClick handler.
        SenseButtonM3(
            text = "Button",
            size = SenseButtonSize.Large,
            style = SenseButtonStyle.Secondary,
            LargeSecondaryButtonSampleClick
        )
    }
}
