package com.brasarix.theme.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The default loading screen of ShortLoadingContent: the loading bubbles in the middle of the
 * screen background (ShortDelayContent).
 */
@Composable
fun LoadingContent(modifier: Modifier = Modifier) {
    ShortDelayContent(modifier = modifier)
}
