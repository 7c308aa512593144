/*
 * Help callback for the choose-setup-path screen that asks the setup view model to open the
 * monitor-or-meter help URL, passing the SetupChoosePath analytics value.
 */
package com.brasarix.androidclient.ui.setup

import com.brasarix.analytics.SetupChoosePath
import com.brasarix.strings.R

internal class ChooseSetupPathOpenHelp(private val fragment: MeterSetupFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.openHelpURL(SetupChoosePath, R.string.url_monitor_or_meter_help)
    }
}
