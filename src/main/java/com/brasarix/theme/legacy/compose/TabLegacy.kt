/*
 * Defines the legacy text style for tabs.
 */
package com.brasarix.theme.legacy.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The default style is 17 sp Medium CircularStd in the given primary text color.
 */
data class TabLegacy(
  private val textPrimaryColor: Color,
  val default: TextStyle = TextStyle(
    color = textPrimaryColor,
    fontSize = 17.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = CircularStd,
  )
)
