package com.brasarix.androidclient.ui.setup

/**
 * Records acceptance of the terms through the view model.
 */
internal class MeterSetupNavGraph1TosAccepted(private val fragment: MeterSetupFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.onTOSAccepted()
    }
}
