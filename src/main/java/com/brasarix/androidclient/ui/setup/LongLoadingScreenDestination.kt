/*
 * Draws the long loading step of meter setup from a fixed state snapshot, resolving its headline
 * through the fragment and passing the loading flag through.
 */
package com.brasarix.androidclient.ui.setup

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.brasarix.setup.meter.MeterSetupViewModel
import com.brasarix.strings.util.getStringFromStringRepresentation
import com.brasarix.theme.templates.LongLoadingScreen

internal class LongLoadingScreenDestination(
    private val state: MeterSetupViewModel.MeterSetupState,
    private val fragment: MeterSetupFragment,
) {
    @Composable
    operator fun invoke(meterSetupScreen: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // The handler is disabled, so back presses are not intercepted by it.
        BackHandler(enabled = false, onBack = LongLoadingScreenBackIgnored)

        // A null headline stays null and is shown as an empty string below.
        val longLoadingHeadline = state.longLoadingScreenState.headline?.let { stringResource ->
            fragment.getStringFromStringRepresentation(
                stringResource
            )
        }
        val onLaunchAction: () -> Unit = LongLoadingScreenLaunchAction(fragment)
        // Passed to the screen as its isLoading argument.
        val isVisible = state.longLoadingScreenState.isLoading

        LongLoadingScreen(
            headline = longLoadingHeadline.orEmpty(),
            launchAction = onLaunchAction,
            isLoading = isVisible
        )
    }
}
