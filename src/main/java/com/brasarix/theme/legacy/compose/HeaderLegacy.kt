/*
 * Defines five CircularStd header styles, h1 through h5, that shrink from 32sp down to 12sp.
 */
package com.brasarix.theme.legacy.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Each style is built on its own rather than copied, so overriding one leaves the others
 * unchanged. h1, h2 and h5 use the primary color; h3 and h4 use the secondary. All are Medium
 * weight except h2, which is Bold. Only h5 adds 1sp letter spacing.
 */
data class HeaderLegacy(
    private val textPrimaryColor: Color,
    private val textSecondaryColor: Color,
    val h1: TextStyle = TextStyle(
        color = textPrimaryColor,
        fontSize = 32.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = CircularStd
    ),
    val h2: TextStyle = TextStyle(
        color = textPrimaryColor,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = CircularStd
    ),
    val h3: TextStyle = TextStyle(
        color = textSecondaryColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = CircularStd
    ),
    val h4: TextStyle = TextStyle(
        color = textSecondaryColor,
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = CircularStd
    ),
    val h5: TextStyle = TextStyle(
        color = textPrimaryColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = CircularStd,
        letterSpacing = 1.sp,
    ),
)
