/*
 * Pairs a height with a color for a button bar gradient.
 */
package com.brasarix.theme.components.button

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class ButtonBarGradient(
    val height: Dp,
    val color: Color,
)
