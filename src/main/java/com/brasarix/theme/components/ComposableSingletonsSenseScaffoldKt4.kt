package com.brasarix.theme.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSenseScaffoldKt4 {
    /**
     * An empty content lambda: invoking it emits nothing, leaving the slot blank.
     */
    internal val lambda_4: @Composable () -> Unit = {}
}
