package com.brasarix.wattcheck

import androidx.compose.runtime.Composable

internal object ComposableSingletonsWattCheckNetworkErrorScreen {
    /**
     * Passes an empty callback, so retrying here does nothing.
     */
    val lambda1: @Composable () -> Unit = {
        WattCheckNetworkErrorScreen {}
    }
}
