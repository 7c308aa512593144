package com.brasarix.androidclient.ui.setup

/**
 * System back on the code-entry screen, calling goBack with the fragment's navController.
 */
internal class VerifyOtpSystemBack(private val fragment: MeterSetupFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
