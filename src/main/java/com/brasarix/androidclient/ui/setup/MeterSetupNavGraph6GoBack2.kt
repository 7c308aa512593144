package com.brasarix.androidclient.ui.setup

/**
 * Same as MeterSetupNavGraph6GoBack1, kept as a second callback.
 */
internal class MeterSetupNavGraph6GoBack2(private val fragment: MeterSetupFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
