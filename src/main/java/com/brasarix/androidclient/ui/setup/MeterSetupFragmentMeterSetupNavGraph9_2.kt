package com.brasarix.androidclient.ui.setup

/**
 * Same as the other back action here; it pops via goBack.
 */
internal class MeterSetupFragmentMeterSetupNavGraph9_2(
    private val fragment: MeterSetupFragment,
) : Function0<Unit> {
    override operator fun invoke() {
        fragment.goBack(navController = fragment.navController)
    }
}
