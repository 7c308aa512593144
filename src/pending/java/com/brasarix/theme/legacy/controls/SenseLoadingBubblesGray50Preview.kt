/*
 * Holds a composable that draws SenseLoadingBubbles tinted with the theme color gray50.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable
import com.brasarix.theme.color.gray50

internal val SenseLoadingBubblesGray50Preview: @Composable() () -> Unit = @Composable {
    SenseLoadingBubbles(color = gray50)
}
