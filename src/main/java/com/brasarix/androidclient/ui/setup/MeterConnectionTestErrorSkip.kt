/*
 * Callback that tells the setup view model the connection-test skip was confirmed.
 */
package com.brasarix.androidclient.ui.setup

internal class MeterConnectionTestErrorSkip(private val fragment: MeterSetupFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onConnectionTestSkipConfirmClicked()
    }
}
