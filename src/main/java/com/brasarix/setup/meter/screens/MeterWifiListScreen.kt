/*
 * Shows a Wi-Fi picker built from `wifiNetworks`, with one row per network plus a trailing row,
 * and reports each tap through `onSelectionClicked`. A hidden headline action sets the local
 * `debugDialogVisible` flag, which shows a debug dialog whose Send button calls
 * `onSendDebugClicked` and then closes it.
 */
package com.brasarix.setup.meter.screens

import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.meter.model.revelometer.ReveloWifiItem
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.SenseNavBarAction
import com.brasarix.theme.components.SelectionTableItem
import com.brasarix.theme.components.selectiontables.SlimSelectionTableItem
import com.brasarix.theme.components.selectiontables.WifiSelectionTableItem
import com.brasarix.theme.templates.SelectionScreen

@Composable
fun MeterWifiListScreen(
    onSelectionClicked: (ReveloWifiItem?) -> Unit,
    wifiNetworks: List<ReveloWifiItem>,
    onHelpClicked: () -> Unit,
    onSendDebugClicked: () -> Unit,
    isLoading: Boolean = false
) {
    // `remember` keeps the flag across recompositions only, so it resets to false when the
    // composable leaves the composition.
    var debugDialogVisible by remember { mutableStateOf(false) }

    SelectionScreen(
        headline = stringResource(R.string.select_your_home_wifi_headline),
        selections = (
            wifiNetworks
                .map { wifiNetwork ->
                    WifiSelectionTableItem(
                        ssid = wifiNetwork.ssid,
                        strength = wifiNetwork.strength.toInt(),
                        isSecure = wifiNetwork.isSecure
                    ) {
                        // Each row captures its own item, so a tap reports exactly that network.
                        onSelectionClicked(wifiNetwork)
                    }
                }
                .toMutableList<SelectionTableItem>()
                .also {
                    // Trailing entry for a network that is not in the list
                    it.add(
                        SlimSelectionTableItem(stringResource(R.string.other_ellipses)) {
                            // This row is the only path that sends null to `onSelectionClicked`,
                            // so callers must handle null as the not-listed choice.
                            onSelectionClicked(null)
                        }
                    )
                }
                .toList()
            ),
        primaryButtonText = stringResource(R.string.i_dont_see_my_network),
        primaryAction = onHelpClicked,
        headlineSecretAction = { debugDialogVisible = true },
        navAction = SenseNavBarAction.NONE,
        isLoading = isLoading
    )

    if (debugDialogVisible) {
        // Copies the current Material colors but sets `isLight` to the opposite of the Sense
        // theme's `isDark`, so the dialog follows that theme's light or dark mode.
        MaterialTheme(
            colors = MaterialTheme.colors.copy(isLight = !SenseMaterialTheme.colors.isDark)
        ) {
            // Send runs `onSendDebugClicked` before hiding the dialog. Close, back and an outside
            // tap only clear the flag.
            AlertDialog(
                onDismissRequest = { debugDialogVisible = false },
                confirmButton = {
                    Button(
                        onClick = {
                            onSendDebugClicked()
                            debugDialogVisible = false
                        }
                    )
                    {
                        Text("Send")
                    }
                },
                title = { Text("Wi-Fi List Debug", style = MaterialTheme.typography.h2) },
                dismissButton = {
                    Button(onClick = { debugDialogVisible = false }) {
                        Text("Close")
                    }
                }
            )
        }
    }
}

@Preview
@Composable
private fun MeterWifiListScreen_Preview() {
    // Five sample networks. `isLoading` keeps its default of false.
    val wifiList = listOf(
        ReveloWifiItem("TGWifi", "-55", "managed_psk"),
        ReveloWifiItem("Home Network", "-36", "managed_psk"),
        ReveloWifiItem("Star Wars", "-74", "managed_psk"),
        ReveloWifiItem("Inception", "-100", "managed_psk"),
        ReveloWifiItem("Really long ssid that will need to be displayed.", "-10", "managed_psk")
    )

    SenseMaterialThemePreviewDefaults {
        MeterWifiListScreen(
            onSelectionClicked = { },
            wifiNetworks = wifiList,
            onHelpClicked = { },
            onSendDebugClicked = { }
        )
    }
}
