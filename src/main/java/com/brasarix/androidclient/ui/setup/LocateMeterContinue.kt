/*
 * Continue callback for the locate-meter step, delegating to the view model.
 */
package com.brasarix.androidclient.ui.setup

class LocateMeterContinue(private val fragment: MeterSetupFragment) : () -> Unit {
    override fun invoke(): Unit = fragment.viewModel.locateMeterContinueClicked()
}
