/*
 * Shows the details screen for the Wi-Fi network selected in the shared meter state. System back
 * and the on-screen back both call goBack, and a submitted network goes to the view model's
 * prepareMeterWifiDetails.
 */
package com.brasarix.androidclient.ui.setup

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.brasarix.setup.meter.MeterSetupViewModel
import com.brasarix.setup.meter.screens.WifiDetailsScreen

class WifiDetailsDestination(
    private val state: MeterSetupViewModel.MeterSetupState,
    private val fragment: MeterSetupFragment,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, it: NavBackStackEntry) {
        BackHandler { fragment.goBack(fragment.navController) }
        WifiDetailsScreen(
            onGoBackClicked = { fragment.goBack(fragment.navController) },
            item = state.reveloMeterState.selectedWifiNetwork,
            onWifiSubmitted = { wifi -> fragment.viewModel.prepareMeterWifiDetails(wifi) },
        )
    }
}
