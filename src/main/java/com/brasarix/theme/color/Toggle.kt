/*
 * Holds track and knob colors for both on and off, plus an off-state outline color.
 */
package com.brasarix.theme.color

import androidx.compose.ui.graphics.Color

data class Toggle(
    val trackOn: Color,
    val trackOff: Color,
    val outlineOff: Color,
    val knobOn: Color,
    val knobOff: Color,
)
