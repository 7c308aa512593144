package com.brasarix.androidclient.ui.setup

/**
 * Back action for step 13, calling goBack with the fragment's navController.
 */
internal class MeterSetupNavGraph13Back1(private val fragment: MeterSetupFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
