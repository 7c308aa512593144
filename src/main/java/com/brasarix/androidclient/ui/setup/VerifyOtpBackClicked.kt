package com.brasarix.androidclient.ui.setup

/**
 * Back button of the code-entry screen, with the same behaviour as VerifyOtpSystemBack.
 */
internal class VerifyOtpBackClicked(private val fragment: MeterSetupFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
