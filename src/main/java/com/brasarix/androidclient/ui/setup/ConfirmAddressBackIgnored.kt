package com.brasarix.androidclient.ui.setup

// Back handler that deliberately does nothing, so back presses are swallowed
internal object ConfirmAddressBackIgnored : () -> Unit {
    /**
     * Stays empty; anything added here runs on every swallowed back press.
     */
    override fun invoke() {
    }
}
