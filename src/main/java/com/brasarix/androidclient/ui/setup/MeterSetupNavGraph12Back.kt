package com.brasarix.androidclient.ui.setup

/**
 * Back action for step 12, calling goBack with the fragment's navController.
 */
internal class MeterSetupNavGraph12Back(private val fragment: MeterSetupFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
