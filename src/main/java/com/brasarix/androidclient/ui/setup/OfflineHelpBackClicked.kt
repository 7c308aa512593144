/*
 * Back-button callback that calls goBack with the fragment's navController.
 */
package com.brasarix.androidclient.ui.setup

class OfflineHelpBackClicked(private val fragment: MeterSetupFragment) : () -> Unit {
    override fun invoke(): Unit = fragment.goBack(fragment.navController)
}
