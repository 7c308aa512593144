package com.brasarix.androidclient.ui.setup

/**
 * System back on the terms-of-service screen, calling goBack with the fragment's own navController.
 */
internal class TermsOfServiceSystemBack(private val fragment: MeterSetupFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
