package com.brasarix.setup.meter

import com.brasarix.models.SetupError
import com.brasarix.models.SetupErrorButtons

/**
 * Shows the error screen to the user
 * Passes the error details info to the error screen to be displayed
 * @param[state] The current state, updated with the error before navigating to [MeterSetupScreen.ErrorScreen]
 * @param[error] Identifier for the error details to pass to error screen
 * @param[errorButtons] The set of context specific buttons to pass to error screen
 * @param[popUpToScreen] The screen to pop up to on error screen exit
 */
private suspend fun MeterSetupViewModel.navigateToErrorScreen(
    state: MeterSetupViewModel.MeterSetupState,
    error: SetupError,
    errorButtons: SetupErrorButtons,
    popUpToScreen: MeterSetupScreen
) {
    // copy keeps every other field of the state; only errorScreenState is replaced.
    val updatedState = state.copy(
        setupErrorScreenState = MeterSetupViewModel.SetupErrorScreenState(
            error = error,
            errorButtons = errorButtons
        )
    )
    // State is set before navigating so the error screen finds the error and buttons on arrival.
    setState(updatedState)
    navigate(MeterSetupScreen.ErrorScreen, popUpToScreen)
}
