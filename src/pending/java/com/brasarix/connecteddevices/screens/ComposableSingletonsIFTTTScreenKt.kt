/*
 * Keeps one composable lambda that draws IFTTTScreen with three empty callbacks. It is built once
 * and stored in an object field, so every caller shares that instance. On each call it skips when
 * the change flags allow it and the composer is skipping. Otherwise it draws the screen, wrapped
 * in a trace section only while tracing is active.
 */
package com.brasarix.connecteddevices.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
object `ComposableSingletons$IFTTTScreenKt` {
    internal var lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -265001834,
            false,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(
                    composer: Composer,
                    it: Int,
                ) {
                    // (it and 0xB) == 2 with a skipping composer keeps the earlier output. For
                    // example, it = 2 skips, while it = 1 gives 1 and draws the screen.
                    if (it and 0x0000000B == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -265001834,
                                it,
                                -1,
                                "com.brasarix.connecteddevices.screens.ComposableSingletons\$IFTTTScreenKt.lambda-1.<anonymous> (IFTTTScreen.kt:40)",
                            )
                        }
                        // All three callbacks are no-ops, so nothing on this screen reaches any
                        // other code.
                        IFTTTScreenKt.IFTTTScreen({ }, { }, { }, composer, 438)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
            },
        ) as (Composer, Int) -> Unit
}
