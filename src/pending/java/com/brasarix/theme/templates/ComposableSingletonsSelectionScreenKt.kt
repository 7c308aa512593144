package com.brasarix.theme.templates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instance for the selection screen template, keyed for the composer.
object `ComposableSingletons$SelectionScreenKt` {
    /**
     * Uses an empty options list and a no-op Get Help action. Only the headline, button and close
     * icon carry content.
     */
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(-79548784, false, @Composable {
        SelectionScreen(
            headline = "Headline is a short directive sentence.",
            options = emptyList(),
            primaryCtaText = "Get Help",
            primaryCta = {},
            showCloseIcon = true)
    }) as @Composable () -> Unit
}
