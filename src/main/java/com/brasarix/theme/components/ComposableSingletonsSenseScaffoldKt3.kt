package com.brasarix.theme.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSenseScaffoldKt3 {
    /**
     * An empty content lambda: invoking it emits nothing, leaving the slot blank.
     */
    internal val lambda_3: @Composable () -> Unit = {}
}
