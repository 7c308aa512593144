/*
 * Groups three text colors, for the primary headline, the secondary headline and the overline.
 */
package com.brasarix.theme.color

import androidx.compose.ui.graphics.Color

data class Headline(
    val primaryHeadline: Color,
    val secondaryHeadline: Color,
    val overline: Color
)
