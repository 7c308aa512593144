/*
 * Builds text-field styles by chaining copies: input, then placeholder, then label.
 */
package com.brasarix.theme.legacy.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * input is bold 20sp in the primary color. placeholder keeps that but uses the secondary color.
 * label is placeholder at 13sp, so it stays bold and secondary.
 */
data class FieldLegacy(
    private val textPrimaryColor: Color,
    private val textSecondaryColor: Color,
    val input: TextStyle = TextStyle(
        color = textPrimaryColor,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = CircularStd
    ),
    val placeholder: TextStyle = input.copy(
        color = textSecondaryColor,
    ),
    val label: TextStyle = placeholder.copy(
        fontSize = 13.sp,
    ),
)
