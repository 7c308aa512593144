/*
 * Holds shared composable lambdas for the connection test: a nav bar reused as the scaffold's top
 * bar, and a sample screen with no-op callbacks and the skip button hidden.
 */
package com.brasarix.setup.montior.step5connectiontest

import androidx.compose.runtime.Composable

import com.brasarix.theme.legacy.controls.SenseNavBar

/** Static singletons for composables to reduce allocations. */
internal object ComposableSingletonsConnectionTestFragment {
    @JvmField var navBar: @Composable () -> Unit = {
        SenseNavBar()
    }
    @JvmField var sampleScreen: @Composable () -> Unit = {
        ConnectionTestScreen(
            onSkipTestClicked = {
            },
            onBackClicked = {
            },
            progress = 33f,
            showSkipTest = false
        )
    }
}
