/*
 * Help callback for the verification-method screen that opens the customer verification help URL
 * through the view model, tagged with the SetupChooseHowToReceiveOTP analytics value.
 */
package com.brasarix.androidclient.ui.setup

import com.brasarix.analytics.SetupChooseHowToReceiveOTP

internal class ChooseVerificationHelp(
    private val fragment: MeterSetupFragment,
) : Function0<Unit> {
    override operator fun invoke() {
        fragment.viewModel.openHelpURL(
            SetupChooseHowToReceiveOTP,
            com.brasarix.strings.R.string.url_help_verify_customer
        )
    }
}
