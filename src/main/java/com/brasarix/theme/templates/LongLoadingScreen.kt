/*
 * Shows a full-screen progress page that runs a caller-supplied action when first shown, then
 * reflects progress only through its parameters, holding no state of its own. The headline slides
 * in whenever its text changes. Below it, either animated loading bubbles or a green success icon
 * is centred, chosen by isLoading.
 */
package com.brasarix.theme.templates

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.with
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.color.senseGreen
import com.brasarix.theme.components.SenseLoadingBubblesM3
import com.brasarix.theme.components.SenseScaffold
import com.brasarix.theme.util.SenseGridSize

@Composable
fun LongLoadingScreen(
    headline: String,
    launchAction: () -> Unit,
    isLoading: Boolean,
) {
    // Keyed on Unit, so launchAction runs once each time the screen enters composition;
    // recompositions with a new lambda do not call it again.
    LaunchedEffect(Unit) { launchAction() }
    SenseScaffold(
        topBar = {},
        containerColor = SenseMaterialTheme.semanticColors.background.defaultBackground,
        senseGridSize = SenseGridSize.SenseGrid0,
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Animates only when the headline string changes by equality. Both sides slide toward
            // the left over 300 ms, so new text enters from the right as the old text leaves on
            // the left.
            AnimatedContent(
                headline,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopStart),
                transitionSpec = {
                    slideIntoContainer(
                        AnimatedContentTransitionScope.SlideDirection.Left, tween(300)
                    ) with slideOutOfContainer(
                        AnimatedContentTransitionScope.SlideDirection.Left, tween(300)
                    )
                }
            ) { targetHeadline ->
                Text(targetHeadline)
            }
            // Switching between bubbles and the success icon is not animated; the centre swaps at
            // once when isLoading flips.
            if (isLoading) {
                SenseLoadingBubblesM3(
                    modifier = Modifier.align(Alignment.Center),
                    height = 64.dp,
                    numberOfBubbles = 3,
                )
            } else {
                Icon(
                    painterResource(com.brasarix.drawables.R.drawable.icons_success),
                    stringResource(com.brasarix.strings.R.string.success),
                    Modifier
                        .align(Alignment.Center)
                        .size(120.dp),
                    senseGreen,
                )
            }
        }
    }
}

@Preview
@Composable
private fun LongLoadingScreen_Preview() {
    SenseMaterialThemePreviewDefaults {
        // With isLoading set to true, the preview shows the bubbles and never the success icon.
        LongLoadingScreen(
            headline = "Headline",
            launchAction = {},
            isLoading = true,
        )
    }
}
