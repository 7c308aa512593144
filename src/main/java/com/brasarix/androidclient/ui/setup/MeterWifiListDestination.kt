/*
 * Composable destination for the meter Wi-Fi list: it asks the view model to fetch networks, then
 * draws the list and its loading flag from the shared setup state, routing selection, help and
 * debug clicks back to the view model.
 */
package com.brasarix.androidclient.ui.setup

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.brasarix.setup.meter.MeterSetupViewModel
import com.brasarix.setup.meter.screens.MeterWifiListScreen

class MeterWifiListDestination(
    private val state: MeterSetupViewModel.MeterSetupState,
    private val fragment: MeterSetupFragment,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, it: NavBackStackEntry) {
        // Back presses are swallowed on this screen.
        BackHandler { }
        // LaunchedEffect keyed on Unit runs the fetch once each time this destination enters
        // composition, not on every recomposition caused by state updates.
        LaunchedEffect(Unit) { fragment.viewModel.getMeterWifiList() }
        MeterWifiListScreen(
            onSelectionClicked = { item -> fragment.viewModel.onMeterWifiSelected(item) },
            wifiNetworks = state.reveloMeterState.wifiNetworks,
            onHelpClicked = { fragment.viewModel.onIDontSeeMyNetworkClicked() },
            onSendDebugClicked = { fragment.viewModel.onSendDebugClicked() },
            isLoading = state.reveloMeterState.wifiListLoading
        )
    }
}
