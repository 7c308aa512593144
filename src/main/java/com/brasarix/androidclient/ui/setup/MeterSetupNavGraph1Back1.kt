package com.brasarix.androidclient.ui.setup

/**
 * Back action for step 1, calling goBack with the fragment's own navController.
 */
internal class MeterSetupNavGraph1Back1(private val fragment: MeterSetupFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
