package com.brasarix.setup.meter

import com.brasarix.meter.model.revelometer.ReveloWifiConnectRequest
import com.brasarix.setup.meter.analytics.WifiOtherNetworkSubmitted
import com.brasarix.setup.meter.analytics.WifiPasswordSubmitted
import com.brasarix.setup.meter.screens.WifiDetails

/**
 * Save the provided wifi details to the viewModel state so they can be sent to the meter
 */
internal suspend fun MeterSetupViewModel.prepareMeterWifiDetails(
    state: MeterSetupViewModel.MeterSetupState,
    wifiDetails: WifiDetails
) {
    // Separate analytics events for a manually typed SSID and for a network picked from the scan
    // list.
    if (wifiDetails.isManualSsid) {
        senseAnalyticsDispatcher.triggerEvent(WifiOtherNetworkSubmitted)
    } else {
        senseAnalyticsDispatcher.triggerEvent(WifiPasswordSubmitted)
    }
    // We search the scanned networks for the network entered to see if it exists there.
    // If the network is not found, then it is treated as a hidden network.
    val connectionMessage =
        state.reveloMeterState.wifiNetworks.map { it.ssid.lowercase() }
            .contains(wifiDetails.ssid.lowercase())
    // The match is case-insensitive: "HomeNet" matches scanned "homenet" and sends "false". A
    // network missing from the scan list, or any network when the list is empty, sends "true".
    setState(
        state.copy(
            reveloMeterState = state.reveloMeterState.copy(
                connectRequest = ReveloWifiConnectRequest(
                    name = wifiDetails.ssid,
                    password = wifiDetails.password,
                    hidden = if (connectionMessage) "false" else "true"
                )
            ),
            longLoadingScreenState = state.longLoadingScreenState.copy(
                action = MeterSetupViewModel.LongLoadingScreenAction.METER_CONNECTION_TEST
            )
        )
    )
    // Navigation follows setState so the loading screen runs METER_CONNECTION_TEST with the saved
    // request.
    navigate(MeterSetupScreen.LongLoadingScreen)
}
