/*
 * Shows a full-screen loading state: a scaffold painted with the chosen background holds a box
 * that centres a bubble loading indicator, and a preview renders it with all defaults.
 */
package com.brasarix.theme.templates

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.SenseLoadingBubblesM3
import com.brasarix.theme.components.SenseScaffold

@Composable
fun LoadingScreen(
    numOfBubbles: Int = 3,
    backgroundColor: Color = SenseMaterialTheme.semanticColors.background.defaultBackground,
) {
    SenseScaffold(containerColor = backgroundColor) {
        // Filling the whole scaffold lets Alignment.Center place the bubbles in the middle of the
        // screen.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Height is fixed at 64dp; the bubble count passes through unchanged, three by
            // default.
            SenseLoadingBubblesM3(height = 64.dp, numberOfBubbles = numOfBubbles)
        }
    }
}

@Preview
@Composable
private fun LoadingScreen_Preview() = SenseMaterialThemePreviewDefaults {
    // Uses the defaults, so the preview shows three bubbles on the theme's default background.
    LoadingScreen()
}
