/*
 * Callback that asks the view model to send a new code.
 */
package com.brasarix.androidclient.ui.setup

internal class VerifyOtpResend(private val fragment: MeterSetupFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.resendOTP()
    }
}
