/*
 * Holds the background, cover toggle background and banner background colors for Now.
 */
package com.brasarix.theme.color

import androidx.compose.ui.graphics.Color

data class Now(
    val background: Color,
    val coverToggleBackground: Color,
    val bannerBackground: Color
)
