/*
 * Holds a composable lambda that renders a shared singleton lambda inside
 * SenseButtonM3PreviewColumn.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

internal val ButtonBarLambda15: @Composable () -> Unit = {
    SenseButtonM3PreviewColumn(content = ComposableSingletonsButtonBarKt.lambda_2)
}
