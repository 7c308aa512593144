package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable
import kotlin.Unit

internal object LargeSecondaryInvertedButtonSample {
    @Composable
    fun invoke() {
        // Large SecondaryInverted button; a click runs only the empty
        // LargeSecondaryInvertedButtonSampleClick handler.
        SenseButtonM3(
            text = "Button",
            size = SenseButtonSize.Large,
            style = SenseButtonStyle.SecondaryInverted,
            LargeSecondaryInvertedButtonSampleClick
        )
    }
}
