/*
 * Defines the three base numeric TextStyles, all Medium weight in circularSense with -0.2sp
 * tracking and the midnight color. Numeric copies them with a caller-given color, so these values
 * are also the defaults it starts from.
 */
package com.brasarix.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.brasarix.theme.color.midnight

internal object NumericStyles {
    /**
     * Private, so only the styles below read it. Numeric changes the color by copying rather than
     * through this field.
     */
    private val textPrimaryColor = midnight
    /**
     * Matches h1's 34sp size and 40sp line height but uses Medium weight instead of Thin.
     */
    val n1: TextStyle =
        TextStyle(
            color = textPrimaryColor,
            fontSize = 34.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = circularSense,
            letterSpacing = (-0.2).sp,
            lineHeight = 40.sp,
        )
    /**
     * At the same 28sp size as h2, it uses 36sp lines instead of 32sp.
     */
    val n2: TextStyle =
        TextStyle(
            color = textPrimaryColor,
            fontSize = 28.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = circularSense,
            letterSpacing = (-0.2).sp,
            lineHeight = 36.sp,
        )
    /**
     * Its 22sp size matches h3, with a taller line height (28sp against h3's 24sp).
     */
    val n3: TextStyle =
        TextStyle(
            color = textPrimaryColor,
            fontSize = 22.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = circularSense,
            letterSpacing = (-0.2).sp,
            lineHeight = 28.sp,
        )
}
