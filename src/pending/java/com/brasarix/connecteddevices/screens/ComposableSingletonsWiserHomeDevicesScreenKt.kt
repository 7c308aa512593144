/*
 * Keeps two shared composable lambdas that draw WiserHomeDevicesScreen in opposite fixed states.
 * Both pass four empty callbacks. lambda_1 sets all three flags false and lambda_2 sets them all
 * true. Each is built once under a fixed key and follows one flow: skip when allowed, otherwise
 * draw the screen inside trace calls that run only while tracing is on.
 */
package com.brasarix.connecteddevices.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
object `ComposableSingletons$WiserHomeDevicesScreenKt` {
    /**
     * This lambda renders the all-false state.
     */
    internal var lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(
            381762422,
            false,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(
                    composer: Composer,
                    it: Int,
                ) {
                    // The masked value (it and 0xB) must be 2, for example with it = 2, and the
                    // composer must be skipping for the earlier output to be kept. With it = 0 the
                    // masked value is 0, and the screen is drawn.
                    if (it and 0x0000000B == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                381762422,
                                it,
                                -1,
                                "com.brasarix.connecteddevices.screens.ComposableSingletons\$WiserHomeDevicesScreenKt.lambda-1.<anonymous> (WiserHomeDevicesScreen.kt:49)",
                            )
                        }
                        // The three false flags come first, followed by four no-op callbacks.
                        WiserHomeDevicesScreen(false, false, false, { }, { }, { }, { }, composer, 1797558)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
            },
        ) as (Composer, Int) -> Unit

    /**
     * This lambda renders the all-true counterpart, under its own key.
     */
    internal var lambda_2: (Composer, Int) -> Unit =
        composableLambdaInstance(
            1268874691,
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
                                1268874691,
                                it,
                                -1,
                                "com.brasarix.connecteddevices.screens.ComposableSingletons\$WiserHomeDevicesScreenKt.lambda-2.<anonymous> (WiserHomeDevicesScreen.kt:66)",
                            )
                        }
                        // The arguments match lambda_1 except for the three flags. The trailing
                        // number is unchanged.
                        WiserHomeDevicesScreen(true, true, true, { }, { }, { }, { }, composer, 1797558)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
            },
        ) as (Composer, Int) -> Unit
}
