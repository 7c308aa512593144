/*
 * Draws the meter setup error step from a fixed state snapshot: the error, its buttons, a primary
 * action that chooses between help, retry and back, and an optional learn-more action.
 */
package com.brasarix.androidclient.ui.setup

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.brasarix.models.SetupError
import com.brasarix.models.SetupErrorButtons
import com.brasarix.models.defaultSetupErrorButtons
import com.brasarix.setup.meter.MeterSetupViewModel
import com.brasarix.setup.meter.screens.MeterSetupErrorScreen

internal class ErrorScreenDestination(
    private val state: MeterSetupViewModel.MeterSetupState,
    private val fragment: MeterSetupFragment,
) {
    @Composable
    operator fun invoke(meterSetupScreen: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // The handler is disabled, so it does not intercept back presses and ErrorScreenSystemBack
        // is not reached through it.
        BackHandler(enabled = false, onBack = ErrorScreenSystemBack(fragment))
        val helpUrl: String? = state.setupErrorScreenState.error?.helpUrlVal
        val setupError: SetupError? = state.setupErrorScreenState.error
        // When the state carries no buttons, the shared default set is shown, but the primary
        // action still reads the state's own buttons, which may be null.
        val errorButtons: SetupErrorButtons = state.setupErrorScreenState.errorButtons
            ?: defaultSetupErrorButtons
        val onPrimaryClick: () -> Unit = ErrorScreenPrimaryAction(state, fragment)
        // The learn-more action is only offered when the error carries a help URL
        val onLearnMoreClick: (() -> Unit)? =
            if (!helpUrl.isNullOrBlank()) ErrorScreenLearnMore(fragment, helpUrl) else null

        MeterSetupErrorScreen(
            error = setupError,
            errorButtons = errorButtons,
            onPrimaryActionClicked = onPrimaryClick,
            onAlternateActionClicked = onLearnMoreClick
        )
    }
}
