/*
 * Fills the given space with a background color and centers a SenseLoadingBubbles spinner, padded
 * by 16 dp and 60 dp high. Both color defaults are read from SenseMaterialTheme, so a call that
 * relies on them needs that theme around it, and the preview supplies it.
 */
package com.brasarix.theme.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles

/**
 * A version of the Short Delay screen displaying only the [SenseLoadingBubbles] spinner in the
 * center of the screen.
 */
@Composable
fun ShortDelayContent(
    modifier: Modifier = Modifier,
    screenColor: Color = SenseMaterialTheme.semanticColors.background.defaultBackground,
    bubbleColor: Color = SenseMaterialTheme.colors.primary
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(screenColor),
        contentAlignment = Alignment.Center
    ) {
        // The bare 5 after the named arguments compiles only because each named argument sits in
        // its own parameter position.
        SenseLoadingBubbles(
            modifier = Modifier.padding(16.dp),
            bubbleColor = bubbleColor,
            height = 60.dp,
            5
        )
    }
}

@Preview
@Composable
private fun ShortDelayContent_Preview() {
    // The wrapper provides the theme that the default color parameters read.
    SenseMaterialThemePreviewDefaults {
        ShortDelayContent()
    }
}
