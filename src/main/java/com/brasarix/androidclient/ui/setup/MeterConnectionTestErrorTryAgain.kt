/*
 * Retry callback for a failed connection test: it navigates back to the meter Wi-Fi list screen.
 */
package com.brasarix.androidclient.ui.setup

import com.brasarix.setup.meter.MeterSetupScreen

internal class MeterConnectionTestErrorTryAgain(private val fragment: MeterSetupFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.navigate(MeterSetupScreen.MeterWifiList)
    }
}
