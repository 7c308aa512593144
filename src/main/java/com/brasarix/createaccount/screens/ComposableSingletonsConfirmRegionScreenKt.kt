package com.brasarix.createaccount.screens

import androidx.compose.runtime.Composable

object ComposableSingletonsConfirmRegionScreenKt {
    // Empty composable content
    internal val lambda1: @Composable () -> Unit = {}

    /**
     * Renders ConfirmRegionScreen with a callback that ignores both arguments, so nothing happens
     * on selection.
     */
    internal val lambda2: @Composable () -> Unit = {
        ConfirmRegionScreen({ _, _ -> })
    }
}
