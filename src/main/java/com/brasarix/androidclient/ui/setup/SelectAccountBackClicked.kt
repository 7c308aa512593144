package com.brasarix.androidclient.ui.setup

/**
 * Back button of the select-account screen, calling goBack with the fragment's navController.
 */
internal class SelectAccountBackClicked(private val fragment: MeterSetupFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
