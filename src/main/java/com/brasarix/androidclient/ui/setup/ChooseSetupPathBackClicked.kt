package com.brasarix.androidclient.ui.setup

/**
 * Same back action as ChooseSetupPathSystemBack, with navController read per call.
 */
internal class ChooseSetupPathBackClicked(private val fragment: MeterSetupFragment) : () -> Unit {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
