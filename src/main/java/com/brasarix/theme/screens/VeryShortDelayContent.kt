/*
 * Fills all available space with one flat color, the theme's default background unless a caller
 * passes another, and previews that inside the theme's preview wrapper.
 */
package com.brasarix.theme.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults

@Composable
fun VeryShortDelayContent(
    modifier: Modifier = Modifier,
    screenColor: Color = SenseMaterialTheme.semanticColors.background.defaultBackground
) {
    // Size and background are chained after the caller's modifier, so the caller's own settings
    // are applied first.
    Box(
        modifier = modifier.fillMaxSize()
            .background(screenColor)
    )
}

@Composable
private fun VeryShortDelayContent_Preview() {
    SenseMaterialThemePreviewDefaults {
        VeryShortDelayContent()
    }
}
