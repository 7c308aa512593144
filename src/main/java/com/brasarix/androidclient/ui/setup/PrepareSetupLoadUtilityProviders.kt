/*
 * Suspending action that calls the view model's loadUtilityProviders from within the caller's
 * coroutine.
 */
package com.brasarix.androidclient.ui.setup

import kotlinx.coroutines.CoroutineScope

internal class PrepareSetupLoadUtilityProviders(private val fragment: MeterSetupFragment) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        fragment.viewModel.loadUtilityProviders()
    }
}
