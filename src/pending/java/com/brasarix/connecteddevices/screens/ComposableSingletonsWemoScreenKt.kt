/*
 * Keeps two shared composable lambdas that draw WemoScreen once with all four flags false and once
 * with all four true, each with four empty callbacks. Each lambda is built a single time with a
 * fixed key and kept in a mutable object field. On each call it checks the change flags and the
 * composer's skipping state. It then either keeps the earlier output or draws the screen inside a
 * trace section that opens and closes only while tracing is active.
 */
package com.brasarix.connecteddevices.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
object `ComposableSingletons$WemoScreenKt` {
    /**
     * This lambda renders the all-false state. Its key differs from lambda_2's, so the two
     * instances never share state.
     */
    internal var lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -209438602,
            false,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(
                    composer: Composer,
                    it: Int,
                ) {
                    // With it = 2, (it and 0xB) == 2 holds, and a skipping composer jumps straight
                    // to the end of the group. With it = 11 the masked value is 11, and the screen
                    // is drawn.
                    if (it and 0x0000000B == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -209438602,
                                it,
                                -1,
                                "com.brasarix.connecteddevices.screens.ComposableSingletons\$WemoScreenKt.lambda-1.<anonymous> (WemoScreen.kt:55)",
                            )
                        }
                        // The callbacks are all empty, so user actions on this screen go nowhere.
                        WemoScreen(
                            false,
                            false,
                            false,
                            false,
                            { },
                            { },
                            { },
                            { },
                            composer,
                            14380470,
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
            },
        ) as (Composer, Int) -> Unit

    /**
     * This lambda renders the all-true state and otherwise matches lambda_1.
     */
    internal var lambda_2: (Composer, Int) -> Unit =
        composableLambdaInstance(
            754662147,
            false,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(
                    composer: Composer,
                    it: Int,
                ) {
                    // The same skip rule applies here, so this lambda is drawn again only when the
                    // flags or the composer require it.
                    if (it and 0x0000000B == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                754662147,
                                it,
                                -1,
                                "com.brasarix.connecteddevices.screens.ComposableSingletons\$WemoScreenKt.lambda-2.<anonymous> (WemoScreen.kt:73)",
                            )
                        }
                        // Only the four leading booleans differ from lambda_1. The callbacks and
                        // the trailing number are the same.
                        WemoScreen(
                            true,
                            true,
                            true,
                            true,
                            { },
                            { },
                            { },
                            { },
                            composer,
                            14380470,
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
            },
        ) as (Composer, Int) -> Unit
}
