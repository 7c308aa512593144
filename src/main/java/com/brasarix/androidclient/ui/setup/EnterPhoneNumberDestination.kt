/*
 * Renders the phone-number step of meter setup. System back and the on-screen back both call
 * fragment.goBack, the selected utility's name is shown, the entered number goes to the view
 * model, and the connect-another-way link switches to account-number entry.
 */
package com.brasarix.androidclient.ui.setup

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.brasarix.setup.meter.MeterSetupScreen
import com.brasarix.setup.meter.MeterSetupViewModel
import com.brasarix.setup.meter.screens.EnterPhoneNumberScreen

/**
 * Content for phone number entry. It relies on the utility chosen earlier.
 */
internal class EnterPhoneNumberDestination(
    private val state: MeterSetupViewModel.MeterSetupState,
    private val fragment: MeterSetupFragment,
) {
    /**
     * The utility comes from the state passed in at construction, not from the back stack entry.
     */
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") meterSetupScreen: AnimatedVisibilityScope,
        it: NavBackStackEntry
    ) {
        // System back leaves the step the same way as the on-screen back button.
        BackHandler {
            fragment.goBack(fragment.navController)
        }
        // With no selected utility, the screen shows an empty name instead of failing.
        val selectedUtility = state.selectedUtility
        // Connecting another way moves forward through viewModel.navigate instead of popping the
        // back stack.
        EnterPhoneNumberScreen(
            onBackClicked = { fragment.goBack(fragment.navController) },
            utilityName = selectedUtility?.name ?: "",
            onContinueClicked = {
                fragment.viewModel.onPhoneNumberInputComplete(it)
            },
            onConnectAnotherWayClicked = { fragment.viewModel.navigate(MeterSetupScreen.EnterAccountNumber) }
        )
    }
}
