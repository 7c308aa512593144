/*
 * System back callback for the verification-method screen that goes back with the fragment's
 * current navController.
 */
package com.brasarix.androidclient.ui.setup

internal class ChooseVerificationSystemBack(
    private val fragment: MeterSetupFragment,
) : Function0<Unit> {
    override operator fun invoke() {
        fragment.goBack(navController = fragment.navController)
    }
}
