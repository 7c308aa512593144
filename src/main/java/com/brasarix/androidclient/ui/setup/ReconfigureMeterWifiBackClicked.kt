package com.brasarix.androidclient.ui.setup

/**
 * Same back action as ReconfigureMeterWifiSystemBack; navController is read on each call.
 */
internal class ReconfigureMeterWifiBackClicked(private val fragment: MeterSetupFragment) : () -> Unit {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
