/*
 * Holds a composable that draws SenseLoadingBubbles with a count of three bubbles.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable

internal val SenseLoadingBubblesThreeBubblesPreview: @Composable() () -> Unit = @Composable {
    SenseLoadingBubbles(bubbleCount = 3)
}
