/*
 * Supplies preview lambdas: one renders nothing; the other shows CreateAccountScreen with every
 * lambda argument empty and every Boolean false.
 */
package com.brasarix.createaccount.screens

import androidx.compose.runtime.Composable

object CreateAccountScreenPreviewContent {
    // Empty composable content
    internal val emptyContent: @Composable () -> Unit = {}

    internal val screenWithNoOpCallbacks: @Composable () -> Unit = {
        CreateAccountScreen({ _, _, _ -> }, false, false, false, {}, {}, {}, false)
    }
}
