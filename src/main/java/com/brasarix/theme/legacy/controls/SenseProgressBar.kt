/*
 * Draws a 32dp-tall, fully rounded progress bar with its percentage printed on top. The fill
 * animates toward each new value, while the label shows the new value at once. A light/dark
 * preview shows it a third full.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.brasarix.theme.color.gray40
import com.brasarix.theme.color.textPrimaryDark
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

/**
 * progress is read as a fraction (0.33 means 33%), and the label truncates it, so 0.999 shows
 * "99%".
 */
@Composable
fun SenseProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
) {
    // Each new progress value starts a fresh animation from the bar's current position, so the
    // fill trails behind the label for a moment.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
    )

    // The caller's modifier is not applied here; it sizes the Surface inside, so this 16dp
    // vertical padding always sits outside whatever the caller sets.
    Box(
        modifier = Modifier.padding(horizontal = 0.dp, vertical = 16.dp)
    ) {
        // A 16dp corner radius is half the 32dp height, which gives the ends full semicircles; the
        // Surface also clips the indicator to this shape.
        Surface(
            modifier = modifier
                .fillMaxWidth()
                .height(32.dp),
            shape = RoundedCornerShape(16.dp)
        ) {
            Box(
                modifier = Modifier.fillMaxSize() // Box to overlay Text over the Progress Indicator
            ) {
                LinearProgressIndicator(
                    progress = animatedProgress,
                    modifier = Modifier
                        .fillMaxSize(), // No need for clip here, it's handled by the Surface
                    color = SenseTheme.colors.green,
                    backgroundColor = gray40, // Background of the Progress Bar
                )

                // The label uses the raw progress rather than animatedProgress, and it comes after
                // the indicator in the Box so it is drawn on top.
                Text(
                    text = "${(progress * 100).toInt()}%",
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = 16.dp, top = 2.dp)
                        .align(Alignment.CenterStart), // Vertically centered at the start of the progress bar
                    color = textPrimaryDark,
                    textAlign = TextAlign.End,
                    style = SenseTheme.typography.number.large
                )
            }
        }
    }
}

/* Preview */

@PreviewLightDark
@Composable
private fun SenseProgressBar_Preview() {
    SenseThemePreviewDefaults {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 0.33f draws a third-filled bar labelled "33%".
            SenseProgressBar(progress = .33f)
        }
    }
}
