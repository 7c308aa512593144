package com.brasarix.theme.color

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** Part of Sense Theme Colors. Defines Background colors. */
@Immutable
data class Background internal constructor(
    val defaultBackground: Color,
    val groupedBackground: Color,
    val groupedContainerBackground: Color,
    val groupedContainerAction: Color
)
