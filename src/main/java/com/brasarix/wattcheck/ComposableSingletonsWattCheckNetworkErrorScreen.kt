/*
 * Shares one composable lambda that shows WattCheckNetworkErrorScreen with an empty trailing
 * lambda.
 */
package com.brasarix.wattcheck

import androidx.compose.runtime.Composable

internal object ComposableSingletonsWattCheckNetworkErrorScreen {
    val noOpRetryScreen: @Composable () -> Unit = {
        WattCheckNetworkErrorScreen {}
    }
}
