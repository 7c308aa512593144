/*
 * Callback that moves the setup flow to the utility selection screen through the view model's
 * navigate.
 */
package com.brasarix.androidclient.ui.setup

import com.brasarix.setup.meter.MeterSetupScreen

internal class PrepareSetupSelectUtility(private val fragment: MeterSetupFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.viewModel.navigate(MeterSetupScreen.SelectUtility)
    }
}
