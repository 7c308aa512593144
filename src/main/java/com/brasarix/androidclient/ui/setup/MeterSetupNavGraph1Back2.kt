package com.brasarix.androidclient.ui.setup

/**
 * Second back callback for step 1, with the same behaviour as the first.
 */
internal class MeterSetupNavGraph1Back2(private val fragment: MeterSetupFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
