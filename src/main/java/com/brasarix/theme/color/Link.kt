/*
 * Wraps the one color that primary links use in a theme data class.
 */
package com.brasarix.theme.color

import androidx.compose.ui.graphics.Color

data class Link(
    val primaryLink: Color
)
