/*
 * System back callback that reads the fragment's navController at call time and goes back.
 */
package com.brasarix.androidclient.ui.setup

internal class ChooseSetupPathSystemBack(private val fragment: MeterSetupFragment) : () -> Unit {
    override fun invoke() {
        fragment.goBack(fragment.navController)
    }
}
