/*
 * Continue callback that tells the view model to go on to account creation.
 */
package com.brasarix.androidclient.ui.setup

internal class PrepareAccountContinue(private val fragment: MeterSetupFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onContinueToCreateAccountClicked()
    }
}
