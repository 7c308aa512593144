package com.brasarix.androidclient.ui.setup

/**
 * Same back action as NavGraph19GoBack1; navController is read on each call.
 */
internal class NavGraph19GoBack2(private val fragment: MeterSetupFragment) : () -> Unit {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
