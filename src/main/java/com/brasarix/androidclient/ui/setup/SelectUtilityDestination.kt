/*
 * Renders the utility-selection step from the shared setup state: a full loading screen while
 * providers load, otherwise a list of providers. Selecting a row hands that provider to the view
 * model, and the header button opens the partnerships help page with analytics. System back and
 * the back button both go through the fragment's goBack.
 */
package com.brasarix.androidclient.ui.setup

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.brasarix.analytics.SetupSelectYourElectricityProvider
import com.brasarix.setup.meter.MeterSetupScreen
import com.brasarix.setup.meter.MeterSetupViewModel
import com.brasarix.setup.meter.screens.SelectUtilityScreen
import com.brasarix.strings.R
import com.brasarix.theme.components.selectiontables.SlimSelectionTableItem
import com.brasarix.theme.templates.LoadingScreen

internal class SelectUtilityDestination(
    private val state: MeterSetupViewModel.MeterSetupState,
    private val fragment: MeterSetupFragment,
) {
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") meterSetupScreen: AnimatedVisibilityScope,
        it: NavBackStackEntry
    ) {
        BackHandler {
            fragment.goBack(fragment.navController)
        }
        when {
            // While loading, the screen shows only a loader painted in this screen's color, with
            // no list.
            state.confirmUtilityState.isLoadingUtilities ->
                LoadingScreen(backgroundColor = MeterSetupScreen.SelectUtility.screenColor)
            else -> {
                // Each provider becomes a row titled by its name; the click lambda captures that
                // provider, so a tap passes it to onUtilitySelected.
                val items = state.confirmUtilityState.utilityProviders.map {
                    SlimSelectionTableItem(
                        title = it.name,
                        onClick = { fragment.viewModel.onUtilitySelected(it) })
                }
                SelectUtilityScreen(
                    onBackClicked = { fragment.goBack(fragment.navController) },
                    onButtonClicked = {
                        fragment.viewModel.openHelpURL(
                            SetupSelectYourElectricityProvider,
                            R.string.url_help_confirm_utility
                        )
                    },
                    primaryButtonText = fragment.getString(R.string.about_our_partnerships),
                    utilities = items
                )
            }
        }
    }
}
