package com.brasarix.androidclient.ui.setup

/**
 * Back button of the terms-of-service screen, with the same behaviour as TermsOfServiceSystemBack.
 */
internal class TermsOfServiceBackClicked(private val fragment: MeterSetupFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
