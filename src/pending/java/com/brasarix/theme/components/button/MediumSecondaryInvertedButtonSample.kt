package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable
import kotlin.Unit

internal object MediumSecondaryInvertedButtonSample {
    @Composable
    fun invoke() {
        // Medium SecondaryInverted button; a click runs only the empty
        // MediumSecondaryInvertedButtonSampleClick handler.
        SenseButtonM3(
            text = "Button",
            size = SenseButtonSize.Medium,
            style = SenseButtonStyle.SecondaryInverted,
            MediumSecondaryInvertedButtonSampleClick
        )
    }
}
