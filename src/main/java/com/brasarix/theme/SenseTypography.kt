/*
 * Bundles the theme's text styles, with each style group built from one of two base colors.
 */
package com.brasarix.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.brasarix.theme.color.Headline

/**
 * Header defaults from headlineColors, and body and numeric from textPrimaryColor; copy() with a
 * new color keeps the old groups unless they are passed too.
 */
@Immutable
data class SenseTypography internal constructor(
    val textPrimaryColor: Color,
    val headlineColors: Headline,
    val header: Header = Header(headlineColors),
    val body: Body = Body(textPrimaryColor),
    val numeric: Numeric = Numeric(textPrimaryColor)
)
