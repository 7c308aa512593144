/*
 * Holds a composable lambda that emits two PreviewNavBarColumn calls in order, each wrapping a
 * different shared singleton lambda.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

internal val ButtonBarLambda18: @Composable () -> Unit = {
    PreviewNavBarColumn(content = ComposableSingletonsButtonBarKt.lambda_4)
    PreviewNavBarColumn(content = ComposableSingletonsButtonBarKt.lambda_5)
}
