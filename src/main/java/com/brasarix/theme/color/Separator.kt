package com.brasarix.theme.color

import androidx.compose.ui.graphics.Color

/**
 * Three separator weights. toSenseColors maps extraBoldSeparator and primarySeparator to the
 * legacy SenseColors slots of the same names.
 */
data class Separator(
    val primarySeparator: Color,
    val secondarySeparator: Color,
    val extraBoldSeparator: Color
)
