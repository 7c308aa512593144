/*
 * Help callback that opens the validate-account help URL resource, tagged with the
 * SetupChooseWhichAccountToLink analytics screen.
 */
package com.brasarix.androidclient.ui.setup

import com.brasarix.analytics.SetupChooseWhichAccountToLink
import com.brasarix.strings.R

internal class SelectAccountHelp(private val fragment: MeterSetupFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.openHelpURL(SetupChooseWhichAccountToLink, R.string.url_help_validate_account)
    }
}
