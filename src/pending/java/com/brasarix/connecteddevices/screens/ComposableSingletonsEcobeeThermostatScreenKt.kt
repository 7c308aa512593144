/*
 * Keeps two shared composable lambdas that draw EcobeeThermostatScreen in opposite fixed states.
 * One passes false for both flags, the other true, and each gets three no-op callbacks. Both
 * lambdas are built once with their own fixed key and follow the same path. They skip when the
 * change flags and composer allow it, otherwise they open a trace section if tracing is on, draw
 * the screen and close the section.
 */
package com.brasarix.connecteddevices.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
object `ComposableSingletons$EcobeeThermostatScreenKt` {
    /**
     * This lambda renders the screen with both leading flags false. Because it is a var, anything
     * that reads it gets whatever instance is currently assigned.
     */
    internal var lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(
            109223030,
            false,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(
                    composer: Composer,
                    it: Int,
                ) {
                    // For it = 2 the masked value (it and 0xB) is 2, so a skipping composer jumps
                    // to the group end. Any other masked value, such as 3 from it = 3, falls
                    // through and draws the screen.
                    if (it and 0x0000000B == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                109223030,
                                it,
                                -1,
                                "com.brasarix.connecteddevices.screens.ComposableSingletons\$EcobeeThermostatScreenKt.lambda-1.<anonymous> (EcobeeThermostatScreen.kt:46)",
                            )
                        }
                        // The callbacks are empty lambdas, so interactions on this screen have no
                        // effect outside it.
                        EcobeeThermostatScreenKt.EcobeeThermostatScreen(
                            false,
                            false,
                            { },
                            { },
                            { },
                            composer,
                            28086,
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
            },
        ) as (Composer, Int) -> Unit

    /**
     * This is the counterpart of lambda_1 with both flags true. Its key differs, so the two
     * instances stay distinct.
     */
    internal var lambda_2: (Composer, Int) -> Unit =
        composableLambdaInstance(
            923501139,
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
                                923501139,
                                it,
                                -1,
                                "com.brasarix.connecteddevices.screens.ComposableSingletons\$EcobeeThermostatScreenKt.lambda-2.<anonymous> (EcobeeThermostatScreen.kt:61)",
                            )
                        }
                        // traceEventEnd below runs only if tracing is still active, which matches
                        // the guarded start above.
                        EcobeeThermostatScreenKt.EcobeeThermostatScreen(true, true, { }, { }, { }, composer, 28086)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
            },
        ) as (Composer, Int) -> Unit
}
