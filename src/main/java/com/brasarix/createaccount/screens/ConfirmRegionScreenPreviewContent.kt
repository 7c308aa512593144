/*
 * Holds preview lambdas: one renders nothing; the other shows ConfirmRegionScreen with a callback
 * that ignores both arguments.
 */
package com.brasarix.createaccount.screens

import androidx.compose.runtime.Composable

object ConfirmRegionScreenPreviewContent {
    // Empty composable content
    internal val emptyContent: @Composable () -> Unit = {}

    internal val screenIgnoringSelection: @Composable () -> Unit = {
        ConfirmRegionScreen({ _, _ -> })
    }
}
