/*
 * System back for the error screen that goes back with the fragment's navController read at call
 * time.
 */
package com.brasarix.androidclient.ui.setup

internal class ErrorScreenSystemBack(
    private val fragment: MeterSetupFragment,
) : Function0<Unit> {
    override operator fun invoke() {
        fragment.goBack(navController = fragment.navController)
    }
}
