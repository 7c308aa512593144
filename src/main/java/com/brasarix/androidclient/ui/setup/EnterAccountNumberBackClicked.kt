/*
 * Back-button callback for the account number screen that reads navController from the fragment
 * when invoked.
 */
package com.brasarix.androidclient.ui.setup

internal class EnterAccountNumberBackClicked(private val fragment: MeterSetupFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
