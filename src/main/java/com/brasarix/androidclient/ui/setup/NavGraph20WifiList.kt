package com.brasarix.androidclient.ui.setup

import com.brasarix.setup.meter.MeterSetupScreen

internal class NavGraph20WifiList(private val fragment: MeterSetupFragment) : () -> Unit {
    override fun invoke() {
        // Navigates by way of the view model, not by calling navController directly.
        fragment.viewModel.navigate(MeterSetupScreen.MeterWifiList)
    }
}
