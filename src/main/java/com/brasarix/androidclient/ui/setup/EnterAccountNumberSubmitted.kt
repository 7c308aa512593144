/*
 * Passes the finished account number input to the view model unchanged.
 */
package com.brasarix.androidclient.ui.setup

internal class EnterAccountNumberSubmitted(private val fragment: MeterSetupFragment) : ((String) -> Unit) {
    override fun invoke(it: String) {
        fragment.viewModel.onAccountNumberInputComplete(it)
    }
}
