/*
 * Holds a composable lambda that wraps a shared singleton lambda in PreviewNavBarColumn. The
 * same-named function emits nothing.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

internal val ButtonBarLambda12: @Composable () -> Unit = {
    PreviewNavBarColumn(content = ComposableSingletonsButtonBarKt.lambda_1)
}

@Composable
internal fun ButtonBarLambda12() {
}
