/*
 * Callback that sends system back through the fragment's goBack with its navController.
 */
package com.brasarix.androidclient.ui.setup

internal class MeterConnectionTestErrorSystemBack(private val fragment: MeterSetupFragment) : () -> Unit {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
