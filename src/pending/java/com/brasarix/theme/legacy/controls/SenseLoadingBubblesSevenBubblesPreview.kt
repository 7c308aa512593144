/*
 * Holds a composable that draws SenseLoadingBubbles with a count of seven bubbles.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable

internal val SenseLoadingBubblesSevenBubblesPreview: @Composable() () -> Unit = @Composable {
    SenseLoadingBubbles(bubbleCount = 7)
}
