/*
 * Shares one composable lambda that shows WattCheckOverviewScreen with its default arguments.
 */
package com.brasarix.wattcheck

import androidx.compose.runtime.Composable

internal object ComposableSingletonsWattCheckOverviewScreen {
    val defaultScreen: @Composable () -> Unit = {
        WattCheckOverviewScreen()
    }
}
