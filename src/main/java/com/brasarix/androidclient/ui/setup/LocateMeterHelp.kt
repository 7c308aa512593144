/*
 * Opens the help URL supplied at construction, tagged with the SetupLocateMeter analytics value.
 */
package com.brasarix.androidclient.ui.setup

import com.brasarix.analytics.SetupLocateMeter

class LocateMeterHelp(private val fragment: MeterSetupFragment, private val helpUrl: String) : () -> Unit {
    override fun invoke(): Unit = fragment.viewModel.openHelpURL(SetupLocateMeter, helpUrl)
}
