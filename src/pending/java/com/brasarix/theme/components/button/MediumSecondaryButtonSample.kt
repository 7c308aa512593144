package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable
import kotlin.Unit

internal object MediumSecondaryButtonSample {
    @Composable
    fun invoke() {
        // Medium Secondary button; a click runs only the empty
        // MediumSecondaryButtonSampleClick handler.
        SenseButtonM3(
            text = "Button",
            size = SenseButtonSize.Medium,
            style = SenseButtonStyle.Secondary,
            MediumSecondaryButtonSampleClick
        )
    }
}
