/*
 * Help callback for the account number screen that opens the account validation help URL through
 * the view model, tagged SetupEnterAccountNumberInstead for analytics.
 */
package com.brasarix.androidclient.ui.setup

import com.brasarix.analytics.SetupEnterAccountNumberInstead
import com.brasarix.strings.R

internal class EnterAccountNumberHelp(private val fragment: MeterSetupFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.viewModel.openHelpURL(
            SetupEnterAccountNumberInstead,
            R.string.url_help_validate_account
        )
    }
}
