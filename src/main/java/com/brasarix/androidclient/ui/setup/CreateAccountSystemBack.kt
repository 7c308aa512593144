/*
 * System back for account creation, using the fragment's navController read at call time.
 */
package com.brasarix.androidclient.ui.setup

internal class CreateAccountSystemBack(private val fragment: MeterSetupFragment) : () -> Unit {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
