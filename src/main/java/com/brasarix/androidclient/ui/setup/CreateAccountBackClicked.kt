package com.brasarix.androidclient.ui.setup

/**
 * Same back action as CreateAccountSystemBack; navController is read per call.
 */
internal class CreateAccountBackClicked(private val fragment: MeterSetupFragment) : () -> Unit {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
