package com.brasarix.theme.color

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** Part of Sense Theme Colors. Defines button colors. */
@Immutable
data class Button internal constructor(
    val backButton: Color,
    val primaryBackground: Color,
    val secondaryBackground: Color,
    val secondaryInvertedBackground: Color,
    val pressedBackground: Color,
    val secondaryPressedBackground: Color,
    val disabledBackground: Color
)
