/*
 * Keeps two shared composable lambdas for the smart plug screens. The first draws a SenseNavBar
 * whose only non-default content is a title read from the plug_integration string resource. The
 * second draws SmartPlugEnabledScreen with a single empty callback. Both are built once, keyed by
 * fixed numbers, and follow one pattern. They skip when the masked change flags equal 2 and the
 * composer is skipping, and otherwise run their content between paired trace calls while tracing
 * is on.
 */
package com.brasarix.connecteddevices.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.brasarix.strings.R
import com.brasarix.theme.legacy.controls.SenseNavBar

@Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
object `ComposableSingletons$SmartPlugEnabledScreenKt` {
    /**
     * The nav bar lambda is kept separate from the screen lambda, so it can be passed around as a
     * slot value on its own.
     */
    internal var lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -1417637083,
            false,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(
                    composer: Composer,
                    it: Int,
                ) {
                    // For it = 2, (it and 0xB) is 2, and skipping reuses the previous nav bar. For
                    // it = 10 the masked value is 10, so the bar is rebuilt.
                    if (it and 0x0000000B == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -1417637083,
                                it,
                                -1,
                                "com.brasarix.connecteddevices.screens.ComposableSingletons\$SmartPlugEnabledScreenKt.lambda-1.<anonymous> (SmartPlugEnabledScreen.kt:37)",
                            )
                        }
                        // The title is looked up through stringResource with the current composer,
                        // so it follows the active resources and configuration. The other
                        // arguments are null or zero.
                        SenseNavBar(
                            null,
                            stringResource(R.string.plug_integration, composer, 0),
                            0F,
                            0L,
                            null,
                            null,
                            composer,
                            0,
                            61,
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
            },
        ) as (Composer, Int) -> Unit

    /**
     * This lambda shows the whole enabled screen rather than just the bar.
     */
    internal var lambda_2: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -1445448940,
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
                                -1445448940,
                                it,
                                -1,
                                "com.brasarix.connecteddevices.screens.ComposableSingletons\$SmartPlugEnabledScreenKt.lambda-2.<anonymous> (SmartPlugEnabledScreen.kt:84)",
                            )
                        }
                        // The single callback is empty, so any action it stands for does nothing
                        // here.
                        SmartPlugEnabledScreen({ }, composer, 6)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
            },
        ) as (Composer, Int) -> Unit
}
