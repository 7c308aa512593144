/*
 * Draws a nav button labelled Cancel for a preview, wired to a click object that does nothing.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/** Composable content showing a "Cancel" nav button. */
internal object SenseNavBarPreviewCancelButton : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Start and end are guarded by the same check, so a trace event is only opened when it
            // will also be closed. The string is just the event's label.
            if (isTraceInProgress()) {
                traceEventStart(-884816598, changed, -1, "com.brasarix.theme.legacy.controls.ComposableSingletons\$SenseNavBarKt.lambda-5.<anonymous> (SenseNavBar.kt:263)")
            }
            SenseNavBarNavButton("Cancel", SenseNavBarPreviewCancelClick, null, false, composer, 54, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
