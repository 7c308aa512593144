/*
 * Primary button action of the setup error screen, chosen from the state snapshot given at
 * construction.
 */
package com.brasarix.androidclient.ui.setup

import com.brasarix.analytics.SetupError
import com.brasarix.models.SetupErrorStrings
import com.brasarix.setup.meter.MeterSetupViewModel

internal class ErrorScreenPrimaryAction(
    private val state: MeterSetupViewModel.MeterSetupState,
    private val fragment: MeterSetupFragment,
) : Function0<Unit> {
    override operator fun invoke() {
        // Help is opened only when the buttons ask for it and the error is SetupErrorStrings. With
        // null buttons this test is false, so, for example, a pending autoRetryState leads to a
        // retry instead.
        if (state.setupErrorScreenState.errorButtons?.launchHelpUrlOnPrimaryClick == true &&
            state.setupErrorScreenState.error is SetupErrorStrings
        ) {
            fragment.viewModel.openHelpURL(
                SetupError,
                (state.setupErrorScreenState.error as SetupErrorStrings).helpUrl
            )
        } else if (state.autoRetryState != null) {
            fragment.viewModel.retryAction()
        } else {
            fragment.goBack(navController = fragment.navController)
        }
    }
}
