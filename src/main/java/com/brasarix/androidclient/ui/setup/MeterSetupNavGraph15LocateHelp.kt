package com.brasarix.androidclient.ui.setup

import com.brasarix.analytics.SetupLocateMeter

/**
 * Opens helpUrl, passing SetupLocateMeter so the view model knows the screen.
 */
class MeterSetupNavGraph15LocateHelp(private val fragment: MeterSetupFragment, private val helpUrl: String) : () -> Unit {
    override fun invoke(): Unit = fragment.viewModel.openHelpURL(SetupLocateMeter, helpUrl)
}
