/*
 * Gives composables read access to the current Sense colors, semantic colors and typography. The
 * getters are composable, so each value comes from the nearest enclosing provider of its
 * composition local.
 */
package com.brasarix.theme

import androidx.compose.runtime.Composable
import com.brasarix.theme.color.SenseColorsM3
import com.brasarix.theme.color.SenseSemanticColors

object SenseMaterialTheme {
    val colors: SenseColorsM3
        @Composable get() = LocalSenseColors.current

    val semanticColors: SenseSemanticColors
        @Composable get() = LocalSenseSemanticColors.current

    val typography: SenseTypography
        @Composable get() = LocalSenseTypography.current
}
