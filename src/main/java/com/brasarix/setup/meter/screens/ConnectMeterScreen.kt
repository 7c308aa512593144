/*
 * Shows a long loading screen while a meter connects, handing the headline, the action to launch
 * and the pairing flag straight to LongLoadingScreen.
 */
package com.brasarix.setup.meter.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.templates.LongLoadingScreen

@Composable
fun ConnectMeterScreen(
    headline: String,
    launchAction: () -> Unit,
    isPairing: Boolean
) {
    // Arguments are positional, so their order must match LongLoadingScreen's parameters.
    LongLoadingScreen(headline, launchAction, isPairing)
}

@Composable
@Preview(device = Devices.PHONE)
private fun ConnectMeterScreen_Preview() {
    SenseMaterialThemePreviewDefaults {
    }
}
