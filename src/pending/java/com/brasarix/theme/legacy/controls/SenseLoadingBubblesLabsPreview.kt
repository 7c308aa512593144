/*
 * Holds a composable that draws SenseLoadingBubbles tinted with the theme color labs.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable
import com.brasarix.theme.color.labs

internal val SenseLoadingBubblesLabsPreview: @Composable() () -> Unit = @Composable {
    SenseLoadingBubbles(color = labs)
}
