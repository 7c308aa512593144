package com.brasarix.androidclient.ui.setup

/**
 * Looks up navController when invoked, not when this callback is created.
 */
internal class NavGraph19GoBack1(private val fragment: MeterSetupFragment) : () -> Unit {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
