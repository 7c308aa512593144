/*
 * Draws the meter-setup address confirmation step from a fixed state snapshot, wiring address
 * choice and help to the fragment.
 */
package com.brasarix.androidclient.ui.setup

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.brasarix.setup.meter.MeterSetupViewModel
import com.brasarix.setup.meter.screens.ConfirmAddressScreen

internal class ConfirmAddressDestination(
    private val state: MeterSetupViewModel.MeterSetupState,
    private val fragment: MeterSetupFragment
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // The handler is enabled and does nothing, so back presses on this step are consumed.
        BackHandler(onBack = ConfirmAddressBackIgnored)
        // Null if no verified OTP response or utility account exists yet.
        val locations = state.setupVerificationState.verifiedOTPResponse?.utilityAccount?.premises
        ConfirmAddressScreen(
            premises = locations,
            onAddressSelected = ConfirmAddressSelected(fragment = fragment),
            onHelpClicked = ConfirmAddressHelp(fragment = fragment)
        )
    }
}
