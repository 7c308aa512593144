/*
 * A composable that hosts meter setup navigation, driven by the fragment's navController, with
 * destinations built by MeterSetupFragmentNavHostBuilder.
 */
package com.brasarix.androidclient.ui.setup

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import com.brasarix.setup.meter.MeterSetupViewModel

internal class MeterSetupFragmentNavHostContent(
    private val fragment: MeterSetupFragment,
    private val state: MeterSetupViewModel.MeterSetupState,
) {
    @Composable
    operator fun invoke() {
        NavHost(
            navController = fragment.navController,
            startDestination = state.startDestination.route,
            builder = MeterSetupFragmentNavHostBuilder(fragment, state)
        )
    }
}
