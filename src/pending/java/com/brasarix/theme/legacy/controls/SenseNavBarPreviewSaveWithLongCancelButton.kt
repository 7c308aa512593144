/*
 * Draws a Save action button for a preview, wired to a click object with an empty body.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/** Composable content showing a "Save" action button. */
internal object SenseNavBarPreviewSaveWithLongCancelButton : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(2074776969, changed, -1, "com.brasarix.theme.legacy.controls.ComposableSingletons\$SenseNavBarKt.lambda-6.<anonymous> (SenseNavBar.kt:269)")
            }
            // This is the same action button call as the other two Save previews, so the three can
            // only differ through their click objects, and none of those does anything.
            SenseNavBarActionButton("Save", SenseNavBarPreviewSaveWithLongCancelClick, null, false, null, composer, 54, 28)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
