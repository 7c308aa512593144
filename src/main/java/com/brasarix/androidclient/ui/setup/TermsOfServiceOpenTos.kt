/*
 * Callback that opens the terms-of-service URL string resource through the view model.
 */
package com.brasarix.androidclient.ui.setup

import com.brasarix.strings.R

internal class TermsOfServiceOpenTos(private val fragment: MeterSetupFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.openURL(R.string.url_sense_tos)
    }
}
