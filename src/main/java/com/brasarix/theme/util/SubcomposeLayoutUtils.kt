package com.brasarix.theme.util

import androidx.compose.ui.Alignment

/**
 * Returns the Y coordinate to where the element should be placed in the layout in order to match
 * the vertical alignment mode provided.
 */
internal fun getPlaceableY(
    layoutHeight: Int,
    placeableHeight: Int,
    alignment: Alignment.Vertical
) = when (alignment) {
    Alignment.Top -> 0
    // Layout 100 and placeable 40 give 30; a taller placeable stays at 0.
    Alignment.CenterVertically -> ((layoutHeight - placeableHeight) / 2)
        .coerceAtLeast(0)
    Alignment.Bottom -> (layoutHeight - placeableHeight)
        .coerceAtLeast(0)
    else -> 0
}
