/*
 * Callback telling the view model the terms of service were accepted.
 */
package com.brasarix.androidclient.ui.setup

internal class TermsOfServiceAccepted(private val fragment: MeterSetupFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.onTOSAccepted()
    }
}
