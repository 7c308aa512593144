/*
 * Emits a NavigateTo event for the screen, with an optional screen to pop back to.
 */
package com.brasarix.setup.meter

internal suspend fun MeterSetupViewModel.navigateWithState(
    state: MeterSetupViewModel.MeterSetupState,
    screen: MeterSetupScreen,
    popUpToScreen: MeterSetupScreen? = null,
) {
    // Entering LongLoadingScreen resets its state, keeping only the action, so the headline and
    // flags from an earlier visit do not carry over.
    if (screen == MeterSetupScreen.LongLoadingScreen) {
        setState(
            state.copy(
                longLoadingScreenState = MeterSetupViewModel.LongLoadingScreenState(
                    action = state.longLoadingScreenState.action
                )
            )
        )
    }
    sendEvent(
        MeterSetupViewModel.NavigateTo(
            screen = screen,
            popUpToScreen = popUpToScreen,
        )
    )
}
