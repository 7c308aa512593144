package com.brasarix.androidclient.ui.setup

/**
 * Same back action as NavGraph2GoBack1, with navController read per call.
 */
internal class NavGraph2GoBack2(private val fragment: MeterSetupFragment) : () -> Unit {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
