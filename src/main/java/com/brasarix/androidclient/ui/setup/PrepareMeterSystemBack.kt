package com.brasarix.androidclient.ui.setup

/**
 * System back on the prepare-meter screen, calling goBack with the fragment's navController.
 */
internal class PrepareMeterSystemBack(private val fragment: MeterSetupFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
