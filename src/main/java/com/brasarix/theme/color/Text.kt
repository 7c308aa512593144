/*
 * Bundles five text colors, including an inverted primary and an accented variant, into one
 * immutable data class.
 */
package com.brasarix.theme.color

import androidx.compose.ui.graphics.Color

data class Text(
    val primaryText: Color,
    val primaryTextInverted: Color,
    val secondaryText: Color,
    val disabledText: Color,
    val accentedText: Color,
)
