/*
 * Bundles bold CircularStd button text styles, where each larger size is a copy of medium with a
 * bigger font size.
 */
package com.brasarix.theme.legacy.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.brasarix.theme.color.white

/**
 * Later defaults copy earlier ones, so a custom medium also reshapes large, xl and madlib; madlib
 * is xl recolored white.
 */
data class ButtonLegacy(
    private val textPrimaryColor: Color,
    val medium: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = CircularStd,
    ),
    val large: TextStyle = medium.copy(fontSize = 18.sp),
    val xl: TextStyle = medium.copy(fontSize = 24.sp),
    val madlib: TextStyle = xl.copy(color = white),
)
