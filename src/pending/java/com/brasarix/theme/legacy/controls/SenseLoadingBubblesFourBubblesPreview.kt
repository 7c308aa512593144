/*
 * Holds a composable that draws SenseLoadingBubbles with a count of four bubbles.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable

internal val SenseLoadingBubblesFourBubblesPreview: @Composable() () -> Unit = @Composable {
    SenseLoadingBubbles(bubbleCount = 4)
}
