/*
 * Callback that asks the setup view model to start its loading screen.
 */
package com.brasarix.androidclient.ui.setup

internal class LongLoadingScreenLaunchAction(
    private val fragment: MeterSetupFragment,
) : Function0<Unit> {
    override operator fun invoke() {
        fragment.viewModel.startLoadingScreen()
    }
}
