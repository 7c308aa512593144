package com.brasarix.androidclient.ui.setup

/**
 * Same back behaviour as PrepareSetupSystemBack, kept as a separate callback.
 */
internal class PrepareSetupBackClicked(private val fragment: MeterSetupFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
