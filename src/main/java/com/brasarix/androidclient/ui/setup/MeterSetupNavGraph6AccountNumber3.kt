package com.brasarix.androidclient.ui.setup

/**
 * Passes the entered account number to the view model unchanged.
 */
internal class MeterSetupNavGraph6AccountNumber3(private val fragment: MeterSetupFragment) : ((String) -> Unit) {
    override fun invoke(it: String) {
        fragment.viewModel.onAccountNumberInputComplete(it)
    }
}
