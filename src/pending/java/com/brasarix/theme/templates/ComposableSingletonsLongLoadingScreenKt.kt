/*
 * Keeps three composable lambdas as object-level values, so each is created once and the same
 * instance is returned on every read. Two of them draw LongLoadingScreen with fixed sample
 * progress values and texts. The third draws only the string it is handed and takes an
 * AnimatedContentScope receiver.
 */
package com.brasarix.theme.templates

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances for the long loading screen template, each keyed for the composer.
object `ComposableSingletons$LongLoadingScreenKt` {
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(-424833626, false, @Composable {
        // Progress arguments are fractions: finoProgress 0.6f, fairfaxProgress 0.2f and
        // senseProgress 0.1f. No showCloseIcon argument is passed, so the screen's default
        // applies.
        LongLoadingScreen(
            spinnerProgress = 0.4f,
            finoCurrentFlow = "Partner Flow",
            finoCurrentStatusMessage = "We are setting up your account",
            finoProgress = 0.6f,
            fairfaxProgress = 0.2f,
            senseProgress = 0.1f,
            finoNextStatusMessage = "Partner Status",
            nextLink = "Link"
        )
    }) as @Composable () -> Unit

    /**
     * Has the shape of AnimatedContent's content lambda. It ignores the scope receiver and shows
     * the current target string as plain Text.
     */
    internal val lambda_2: @Composable AnimatedContentScope.(String) -> Unit = composableLambdaInstance(256665103, false, @Composable { _: AnimatedContentScope, targetText: String ->
        Text(targetText)
    }) as @Composable AnimatedContentScope.(String) -> Unit

    internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(-719188982, false, @Composable {
        // Same sample values as lambda_1, listed in a different order, plus showCloseIcon set to
        // true. The close icon is the only difference between the two.
        LongLoadingScreen(
            spinnerProgress = 0.4f,
            finoCurrentFlow = "Partner Flow",
            finoCurrentStatusMessage = "We are setting up your account",
            finoProgress = 0.6f,
            fairfaxProgress = 0.2f,
            nextLink = "Link",
            senseProgress = 0.1f,
            finoNextStatusMessage = "Partner Status",
            showCloseIcon= true
        )
    }) as @Composable () -> Unit
}
