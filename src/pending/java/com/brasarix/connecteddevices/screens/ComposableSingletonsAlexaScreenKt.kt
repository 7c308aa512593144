/*
 * Holds a single composable lambda that draws AlexaScreen with three empty callbacks. It is built
 * once and stored in an object field, so every caller shares that instance. Each time it is
 * invoked, it either skips because nothing it reads has changed, or draws the screen inside an
 * optional trace section.
 */
package com.brasarix.connecteddevices.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
object `ComposableSingletons$AlexaScreenKt` {
    internal var lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(
            2043269886,
            false,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(
                    composer: Composer,
                    it: Int,
                ) {
                    // The check is (it and 0xB) == 2. For it = 2 the masked value is 2, so if the
                    // composer allows skipping, the earlier output is kept. For it = 3 the masked
                    // value is 3, so the screen is drawn again.
                    if (it and 0x0000000B == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                2043269886,
                                it,
                                -1,
                                "com.brasarix.connecteddevices.screens.ComposableSingletons\$AlexaScreenKt.lambda-1.<anonymous> (AlexaScreen.kt:41)",
                            )
                        }
                        AlexaScreenKt.AlexaScreen({ }, { }, { }, composer, 438)
                        // This closes the section opened above only when tracing is active, so the
                        // start and end stay paired.
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
            },
        ) as (Composer, Int) -> Unit
}
