/*
 * Draws a nav button with a longer label for a preview, wired to its own click object, which does
 * nothing when invoked.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/** Composable content showing a nav button with a longer label. */
internal object SenseNavBarPreviewLongCancelButton : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(605752107, changed, -1, "com.brasarix.theme.legacy.controls.ComposableSingletons\$SenseNavBarKt.lambda-7.<anonymous> (SenseNavBar.kt:278)")
            }
            // This is the same call as the Cancel preview except for the label text and the click
            // object, so any difference in how the two look comes from the label alone.
            SenseNavBarNavButton("Cancellongsss", SenseNavBarPreviewLongCancelClick, null, false, composer, 54, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
