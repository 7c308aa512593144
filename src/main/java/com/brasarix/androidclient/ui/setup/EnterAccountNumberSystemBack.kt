package com.brasarix.androidclient.ui.setup

/**
 * Same as EnterAccountNumberBackClicked, kept as a second callback.
 */
internal class EnterAccountNumberSystemBack(private val fragment: MeterSetupFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
