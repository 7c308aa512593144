/*
 * The Compose runtime calls this with its Composer and change bits. It either skips or emits one
 * SenseNavBarNavButton with an overlong label, and it wraps the button in trace start and end
 * events whenever a trace is recording.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/** Composable content showing a nav button with a long label. */
internal object SenseNavBarPreviewOverlongCancelButton : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the masked change bits equal 2 and the composer allows skipping, the earlier output
        // is kept and nothing new is emitted.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-2046845582, changed, -1, "com.brasarix.theme.legacy.controls.ComposableSingletons\$SenseNavBarKt.lambda-1.<anonymous> (SenseNavBar.kt:233)")
            }
            SenseNavBarNavButton("Canceasdfasdfasdfasdfasdf", SenseNavBarPreviewOverlongCancelClick, null, false, composer, 54, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
