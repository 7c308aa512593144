/*
 * Help callback that opens the given help URL, tagged with the SetupReadyWifiPassword analytics
 * screen.
 */
package com.brasarix.androidclient.ui.setup

import com.brasarix.analytics.SetupReadyWifiPassword

class ReadyWifiPasswordHelp(private val fragment: MeterSetupFragment, private val helpUrl: String) : () -> Unit {
    override fun invoke(): Unit = fragment.viewModel.openHelpURL(SetupReadyWifiPassword, helpUrl)
}
