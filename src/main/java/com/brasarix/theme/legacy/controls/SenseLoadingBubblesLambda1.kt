package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable

/**
 * Passes no arguments, so any change to SenseLoadingBubbles defaults shows here.
 */
internal val SenseLoadingBubblesLambda1: @Composable() () -> Unit = @Composable {
    SenseLoadingBubbles()
}
