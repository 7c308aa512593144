package com.brasarix.androidclient.ui.setup

/**
 * Same back behaviour as MeterSetupNavGraph3GoBack2, kept as a separate callback.
 */
internal class MeterSetupNavGraph3GoBack3(private val fragment: MeterSetupFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
