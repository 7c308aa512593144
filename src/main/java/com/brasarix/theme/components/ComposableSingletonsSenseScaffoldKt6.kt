package com.brasarix.theme.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSenseScaffoldKt6 {
    /**
     * An empty content lambda: invoking it emits nothing, leaving the slot blank.
     */
    internal val lambda_6: @Composable () -> Unit = {}
}
