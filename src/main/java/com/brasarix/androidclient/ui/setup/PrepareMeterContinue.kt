/*
 * Continue callback on the prepare-meter screen that navigates to the ready Wi-Fi password screen.
 */
package com.brasarix.androidclient.ui.setup

import com.brasarix.setup.meter.MeterSetupScreen

internal class PrepareMeterContinue(private val fragment: MeterSetupFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.navigate(MeterSetupScreen.ReadyWifiPassword)
    }
}
