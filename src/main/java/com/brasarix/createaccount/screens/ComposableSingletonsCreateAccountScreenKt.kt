package com.brasarix.createaccount.screens

import androidx.compose.runtime.Composable

object ComposableSingletonsCreateAccountScreenKt {
    // Empty composable content
    internal val lambda1: @Composable () -> Unit = {}

    /**
     * Every flag is false and all callbacks are no-ops, so rendering has no side effects.
     */
    internal val lambda2: @Composable () -> Unit = {
        CreateAccountScreen({ _, _, _ -> }, false, false, false, {}, {}, {}, false)
    }
}
