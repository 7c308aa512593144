/*
 * Continue callback that starts reconfiguring the meter's Wi-Fi through the view model.
 */
package com.brasarix.androidclient.ui.setup

internal class ReconfigureMeterWifiContinue(private val fragment: MeterSetupFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.startReconfigureMeterWifi()
    }
}
