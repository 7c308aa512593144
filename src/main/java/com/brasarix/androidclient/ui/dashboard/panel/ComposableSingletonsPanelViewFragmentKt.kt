package com.brasarix.androidclient.ui.dashboard.panel

import androidx.compose.runtime.Composable

/**
 * The Relays tab is fixed, and every callback is empty, so taps do nothing.
 */
object ComposableSingletonsPanelViewFragmentKt {
    // Relays tab with no-op callbacks
    internal val lambda_1: @Composable () -> Unit =
        {
            PanelViewScreen(
                PanelViewViewModel.Relays,
                {},
                {},
                {},
                {}
            )
        }
}
