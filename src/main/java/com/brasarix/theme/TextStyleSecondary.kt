package com.brasarix.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * The same style in the theme's secondary text colour.
 */
@Composable
fun TextStyle.getSecondary(): TextStyle = copy(color = SenseMaterialTheme.semanticColors.text.secondaryText)
