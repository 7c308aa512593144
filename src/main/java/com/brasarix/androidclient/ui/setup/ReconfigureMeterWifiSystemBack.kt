/*
 * System-back callback for the reconfigure screen, delegating to the fragment's goBack.
 */
package com.brasarix.androidclient.ui.setup

internal class ReconfigureMeterWifiSystemBack(private val fragment: MeterSetupFragment) : () -> Unit {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
