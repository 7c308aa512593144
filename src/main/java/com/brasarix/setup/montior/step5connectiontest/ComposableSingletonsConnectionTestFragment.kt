package com.brasarix.setup.montior.step5connectiontest

import androidx.compose.runtime.Composable

import com.brasarix.theme.legacy.controls.SenseNavBar

/** Static singletons for composables to reduce allocations. */
internal object ComposableSingletonsConnectionTestFragment {
    @JvmField var lambda1: @Composable () -> Unit = {
        SenseNavBar()
    }
    /**
     * Fixed sample content: empty callbacks, progress 33 and the exit transition off.
     */
    @JvmField var lambda2: @Composable () -> Unit = {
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
