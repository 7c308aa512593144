/*
 * Pairs a composable lambda with a composable function of the same name, which Kotlin allows
 * because one is a property and the other a function. The lambda builds a SenseScaffold from two
 * shared singleton lambdas, one as the navigation view and one as the content. The function emits
 * two PreviewNavBarColumn calls, each wrapping a different singleton lambda.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable
import com.brasarix.theme.components.SenseScaffold
import androidx.compose.material3.ExperimentalMaterial3Api

internal val ButtonBarLambda10: @Composable () -> Unit = {
    SenseScaffold(navigationView = ComposableSingletonsButtonBarKt.lambda_16, content = ComposableSingletonsButtonBarKt.lambda_17)
}

/**
 * The ExperimentalMaterial3Api marker passes the opt-in requirement on to every caller of this
 * function.
 */
@Composable
@ExperimentalMaterial3Api
internal fun ButtonBarLambda10() {
    // Both columns are emitted in call order into the layout that hosts this function.
    PreviewNavBarColumn(
        ComposableSingletonsButtonBar.lambda8
    )
    PreviewNavBarColumn(
        ComposableSingletonsButtonBar.lambda9
    )
}
