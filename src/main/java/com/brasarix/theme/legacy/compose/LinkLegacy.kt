/*
 * Derives link text styles from three colors: secondary copies primary with the secondary text
 * color, and headerEnabled copies header with the primary color, so a custom primary or header
 * carries into its copy.
 */
package com.brasarix.theme.legacy.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The colors only feed the defaults, so copy() with a new color keeps the existing styles.
 */
data class LinkLegacy(
    private val primaryColor: Color,
    private val textPrimaryColor: Color,
    private val textSecondaryColor: Color,
    val primary: TextStyle = TextStyle(
        color = primaryColor,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = CircularStd
    ),
    val secondary: TextStyle = primary.copy(
        color = textSecondaryColor
    ),
    val header: TextStyle = TextStyle(
        color = textPrimaryColor,
        fontSize = 17.sp,
        fontWeight = FontWeight.Thin,
        fontFamily = CircularStd,
        letterSpacing = (-0.4).sp
    ),
    val headerEnabled: TextStyle = header.copy(
        color = primaryColor
    )
)
