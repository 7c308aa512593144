/*
 * Builds a bundle of Compose text styles from two colors the caller passes in. The styles run from
 * 28sp down to 10sp, and all but two use Thin weight. Each style takes the primary or secondary
 * color, or a fixed one, and none is computed after construction.
 */
package com.brasarix.theme.legacy.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.brasarix.theme.color.errorRed
import com.brasarix.theme.color.white

/**
 * The default values read the two private colors, so passing only the colors tints every style at
 * once. Passing a style replaces it whole. For example, ParagraphLegacy(a, b).tertiary is 14sp in
 * color b with an 18sp line height. Calling copy with a new color keeps the existing styles,
 * because their defaults are not evaluated again. subtextWarning and powerMeterName ignore both
 * colors.
 */
data class ParagraphLegacy(
    private val textPrimaryColor: Color, private val textSecondaryColor: Color,
    val madlibs: TextStyle = TextStyle(
        color = textPrimaryColor,
        fontSize = 28.sp,
        fontWeight = FontWeight.Thin,
        fontFamily = CircularStd
    ),
    val primary: TextStyle = TextStyle(
        color = textPrimaryColor,
        fontSize = 17.sp,
        fontWeight = FontWeight.Thin,
        fontFamily = CircularStd,
        lineHeight = 22.sp
    ),
    val timeline: TextStyle = TextStyle(
        color = textPrimaryColor,
        fontSize = 15.sp,
        fontWeight = FontWeight.Thin,
        fontFamily = CircularStd
    ),
    val tertiary: TextStyle = TextStyle(
        color = textSecondaryColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.Thin,
        fontFamily = CircularStd,
        lineHeight = 18.sp
    ),
    val subtext: TextStyle = TextStyle(
        color = textSecondaryColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Thin,
        fontFamily = CircularStd
    ),
    val subtextWarning: TextStyle = TextStyle(
        color = errorRed,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = CircularStd
    ),
    val marker: TextStyle = TextStyle(
        color = textPrimaryColor,
        fontSize = 11.sp,
        fontWeight = FontWeight.Thin,
        fontFamily = CircularStd
    ),
    val tabBar: TextStyle = TextStyle(
        color = textPrimaryColor,
        fontSize = 10.sp,
        fontWeight = FontWeight.Thin,
        fontFamily = CircularStd
    ),
    val powerMeterName: TextStyle = TextStyle(
        color = white,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = CircularStd
    )
)
