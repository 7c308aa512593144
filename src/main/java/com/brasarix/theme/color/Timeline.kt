/*
 * Groups six timeline colors (event, message and card backgrounds, the line, and button background
 * and text) in one data class.
 */
package com.brasarix.theme.color

import androidx.compose.ui.graphics.Color

data class Timeline(
    val eventBackground: Color,
    val messageBackground: Color,
    val cardEventBackground: Color,
    val line: Color,
    val buttonBackground: Color,
    val buttonText: Color,
)
