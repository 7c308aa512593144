package com.brasarix.androidclient.ui.dashboard.rewards

import androidx.compose.runtime.Composable

// Capture-free composable lambdas shared as single instances
object FlexRewardsWelcomeFragmentComposables {
    /**
     * Both callbacks are no-ops, so the intro screen ignores taps.
     */
    internal val introScreenPreview: @Composable () -> Unit =
        {
            IntroScreen({}, {})
        }
}
