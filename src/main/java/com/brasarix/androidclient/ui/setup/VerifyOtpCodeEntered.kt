/*
 * Callback taking the entered code text and passing it on to onOTPCodeEntered.
 */
package com.brasarix.androidclient.ui.setup

internal class VerifyOtpCodeEntered(private val fragment: MeterSetupFragment) :
    (String) -> Unit {
    override fun invoke(code: String) {
        fragment.viewModel.onOTPCodeEntered(code)
    }
}
