package com.brasarix.setup.meter.screens

import androidx.compose.runtime.Composable

// Wi-Fi details screen with no-op callbacks
internal val wifiDetailsScreenNoOpPreview: @Composable () -> Unit = {
    WifiDetailsScreen(
        {},
        null,
        {}
    )
}
