/*
 * Help callback for the address confirmation step that opens the confirm-address help URL through
 * the view model with the SetupConfirmAddressToSetUp analytics value.
 */
package com.brasarix.androidclient.ui.setup

import com.brasarix.analytics.SetupConfirmAddressToSetUp
import com.brasarix.strings.R

internal class ConfirmAddressHelp(private val fragment: MeterSetupFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.openHelpURL(SetupConfirmAddressToSetUp, R.string.url_help_confirm_address)
    }
}
