/*
 * Holds a preview lambda that renders PanelViewScreen with PanelViewViewModel.Relays and four
 * no-op callbacks.
 */
package com.brasarix.androidclient.ui.dashboard.panel

import androidx.compose.runtime.Composable

object PanelViewFragmentComposables {
    // Relays tab with no-op callbacks
    internal val relaysTabPreview: @Composable () -> Unit =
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
