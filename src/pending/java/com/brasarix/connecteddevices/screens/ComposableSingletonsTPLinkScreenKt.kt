/*
 * Keeps two shared composable lambdas that draw TPLinkScreen in opposite fixed states. lambda_1
 * passes false for all four flags, lambda_2 passes true for all four, and both pass four no-op
 * callbacks. Each is built once with its own fixed key and stored in an object field. When
 * invoked, each one skips if the masked change flags and the composer allow it. Otherwise it draws
 * the screen between a trace start and end, which happen only while tracing is active.
 */
package com.brasarix.connecteddevices.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
object `ComposableSingletons$TPLinkScreenKt` {
    /**
     * This is the all-false variant. Swapping the assigned value changes what every reader of this
     * field draws.
     */
    internal var lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -1137453130,
            false,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(
                    composer: Composer,
                    it: Int,
                ) {
                    // Skipping needs both parts of the test. (it and 0xB) must equal 2, as with it
                    // = 2, and the composer must report skipping. With it = 3 the masked value is
                    // 3, and the screen is redrawn.
                    if (it and 0x0000000B == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -1137453130,
                                it,
                                -1,
                                "com.brasarix.connecteddevices.screens.ComposableSingletons\$TPLinkScreenKt.lambda-1.<anonymous> (TPLinkScreen.kt:55)",
                            )
                        }
                        // All four booleans are false and the four callbacks do nothing, so this
                        // screen never changes state on its own.
                        TPLinkScreenKt.TPLinkScreen(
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
     * This is the all-true variant, with the same argument layout as lambda_1 but every flag
     * flipped.
     */
    internal var lambda_2: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -801928009,
            false,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(
                    composer: Composer,
                    it: Int,
                ) {
                    if (it and 0x0000000B == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -801928009,
                                it,
                                -1,
                                "com.brasarix.connecteddevices.screens.ComposableSingletons\$TPLinkScreenKt.lambda-2.<anonymous> (TPLinkScreen.kt:73)",
                            )
                        }
                        // The trailing number passed here is identical to lambda_1's, because only
                        // the boolean values differ between the two calls.
                        TPLinkScreenKt.TPLinkScreen(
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
