/*
 * System-back callback for the prepare-setup screen, delegating to the fragment's goBack.
 */
package com.brasarix.androidclient.ui.setup

internal class PrepareSetupSystemBack(private val fragment: MeterSetupFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
