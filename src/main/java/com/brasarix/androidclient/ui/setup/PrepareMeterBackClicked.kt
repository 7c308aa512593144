package com.brasarix.androidclient.ui.setup

/**
 * Back button of the prepare-meter screen, with the same behaviour as PrepareMeterSystemBack.
 */
internal class PrepareMeterBackClicked(private val fragment: MeterSetupFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
