/*
 * Draws the account number entry step, routing back, submit and help to fragment methods and
 * sizing the input from the selected utility.
 */
package com.brasarix.androidclient.ui.setup

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.brasarix.setup.meter.MeterSetupViewModel
import com.brasarix.setup.meter.screens.EnterAccountNumberScreen

internal class EnterAccountNumberDestination(
    private val state: MeterSetupViewModel.MeterSetupState,
    private val fragment: MeterSetupFragment,
) {
    @Composable
    operator fun invoke(meterSetupScreen: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // With enabled set to false, this handler does not intercept back presses, so its lambda
        // is not called while it stays disabled.
        BackHandler(enabled = false) { fragment.goBack(navController = fragment.navController) }
        val onBack: () -> Unit = { fragment.onBack() }
        val onSubmit: (input: String) -> Unit = { input ->
            fragment.onAccountNumberSubmitted(input)
        }
        val onHelp: () -> Unit = { fragment.onHelp() }
        // A utility must already be selected; a null here throws before the screen is drawn.
        val utilityProvider = state.selectedUtility!!

        EnterAccountNumberScreen(
            onBackClicked = onBack,
            onContinueClicked = onSubmit,
            onHelpMeFindThis = onHelp,
            accountNumberLength = utilityProvider.accountNumberLength
        )
    }
}
