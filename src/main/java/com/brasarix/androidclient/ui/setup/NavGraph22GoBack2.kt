package com.brasarix.androidclient.ui.setup

/**
 * Same back action as NavGraph22GoBack1; navController is read per call.
 */
internal class NavGraph22GoBack2(private val fragment: MeterSetupFragment) : () -> Unit {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
