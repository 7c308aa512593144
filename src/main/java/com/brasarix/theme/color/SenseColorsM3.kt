/*
 * Bundles a deprecated color palette into one immutable value: only primary, solar and battery are
 * required, and the other fields default to fixed colors or are derived from primary or isDark.
 */
package com.brasarix.theme.color

import androidx.compose.ui.graphics.Color

@Deprecated(
    "Use SenseSemanticColors for all new work and SenseColors when converting xml/java to compose"
)
/**
 * Defaults can only read parameters declared above them, so isDark must stay before the fields
 * that switch on it; isDark = true gives background blackGray100 and containerBackground gray80.
 */
data class SenseColorsM3(
    val primary: Color,
    val onPrimary: Color = white,
    val secondary: Color = primary,
    val green: Color = senseGreen,
    val darkGreen: Color = senseDarkGreen,
    val error: Color = errorRed,
    val solar: Color,
    val battery: Color,
    val usageGraph: Color = primary.copy(alpha = 0.7f),
    val isDark: Boolean = false,
    val background: Color = if (isDark) blackGray100 else gray20,
    val screenBackground: Color = if (isDark) blackGray100 else white,
    val containerBackground: Color = if (isDark) gray80 else white,
    val textPrimaryColor: Color = if (isDark) white else blackGray100,
    val textSecondaryColor: Color = textSecondaryLight,
)
