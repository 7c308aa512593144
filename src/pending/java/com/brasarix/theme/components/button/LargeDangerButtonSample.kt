package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable
import kotlin.Unit

internal object LargeDangerButtonSample {
    @Composable
    fun invoke() {
        // Large Danger button; a click runs only the empty LargeDangerButtonSampleClick
        // handler.
        SenseButtonM3(
            text = "Button",
            size = SenseButtonSize.Large,
            style = SenseButtonStyle.Danger,
            LargeDangerButtonSampleClick
        )
    }
}
