/*
 * Draws a Save action button for a preview and passes it a click object that does nothing.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/** Composable content showing a "Save" action button. */
internal object SenseNavBarPreviewSaveWithCancelButton : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(584208264, changed, -1, "com.brasarix.theme.legacy.controls.ComposableSingletons\$SenseNavBarKt.lambda-4.<anonymous> (SenseNavBar.kt:254)")
            }
            // This call matches the other Save previews argument for argument, except for the
            // click object, which also has an empty body.
            SenseNavBarActionButton("Save", SenseNavBarPreviewSaveWithCancelClick, null, false, null, composer, 54, 28)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
