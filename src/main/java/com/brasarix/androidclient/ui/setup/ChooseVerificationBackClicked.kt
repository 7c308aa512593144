/*
 * Back-button callback for the verification-method screen, reading navController from the fragment
 * on each call.
 */
package com.brasarix.androidclient.ui.setup

internal class ChooseVerificationBackClicked(
    private val fragment: MeterSetupFragment,
) : Function0<Unit> {
    override operator fun invoke() {
        fragment.goBack(navController = fragment.navController)
    }
}
