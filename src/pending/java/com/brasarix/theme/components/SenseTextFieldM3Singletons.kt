/*
 * Holds three composable lambdas that are built once and shared. The first two wrap the
 * SenseTextFieldM3Lambda1 and SenseTextFieldM3Lambda2 objects. The third draws a FlowScreen with a
 * transparent container and every optional slot null, passing lambda2 as its content. Each lambda
 * is made by composableLambdaInstance under a fixed key with tracked = false, then cast to a plain
 * (Composer, Int) function so callers can invoke it directly.
 */
package com.brasarix.theme.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

import com.brasarix.theme.templates.FlowScreen

internal object SenseTextFieldM3Singletons {
    val lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1249214445,
            tracked = false,
            block = SenseTextFieldM3Lambda1,
        ) as Function2<Composer, Int, Unit>

    val lambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 353433049,
            tracked = false,
            block = SenseTextFieldM3Lambda2,
        ) as Function2<Composer, Int, Unit>

    val lambda3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 351758345,
            tracked = false,
        ) { composer: Composer, changed: Int ->
            // Skip when nothing has changed since the last composition.
            if (changed and 0x0000000b != 0x00000002 || !composer.skipping) {
                // Worked case: with a skipping composer, changed = 2 gives 2 and 0xb = 2, so the
                // group is skipped; changed = 3 gives 3, so the body runs.
                if (isTraceInProgress()) {
                    // The trace key repeats this lambda's own key, 351758345.
                    traceEventStart(
                        351758345, changed, -1,
                        "com.brasarix.theme.components.ComposableSingletons\$SenseTextFieldM3Kt.lambda-3.<anonymous> (SenseTextFieldM3.kt:353)",
                    )
                }
                FlowScreen(
                    modifier = null,
                    containerColor = Color.Transparent,
                    backgroundBrush = null,
                    navBarAction = SenseNavBarAction.NONE,
                    topBar = null,
                    useEntrance = false,
                    navBar = null,
                    snackbarHost = null,
                    floatingActionButton = null,
                    content = lambda2,
                    composer = composer,
                    changed = 0x30000c00,
                    changed1 = 0x000001f7,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // The FlowScreen composed last time stays in place.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
}
