/*
 * Gives composables read access to the colors and legacy typography provided by the nearest
 * enclosing composition locals.
 */
package com.brasarix.theme.legacy.compose

import androidx.compose.runtime.Composable

object SenseTheme {
    val colors: SenseColors
        @Composable
        get() = LocalSenseColors.current

    val typography: SenseTypographyLegacy
        @Composable
        get() = LocalSenseTypographyLegacy.current
}
