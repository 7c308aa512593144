package com.brasarix.theme.color

import androidx.compose.ui.graphics.Color

/**
 * Three separator weights. toSenseColors maps extraBoldSeparator to uiElementBorderHeavy and
 * primarySeparator to uiElementBorderDark.
 */
data class Separator(
    val primarySeparator: Color,
    val secondarySeparator: Color,
    val extraBoldSeparator: Color
)
