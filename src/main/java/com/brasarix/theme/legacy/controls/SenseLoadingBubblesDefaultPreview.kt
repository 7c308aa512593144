/*
 * Holds a composable that draws SenseLoadingBubbles with every argument left at its default.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable

internal val SenseLoadingBubblesDefaultPreview: @Composable() () -> Unit = @Composable {
    SenseLoadingBubbles()
}
