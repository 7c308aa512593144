/*
 * Draws a back icon button for a nav bar preview, and tapping it does nothing because its click
 * object has an empty body.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/** Composable content showing a back icon button. */
internal object SenseNavBarPreviewBackButton : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the masked change flags equal 2 and the composer reports
        // that skipping is allowed; otherwise the button is drawn again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(2096320812, changed, -1, "com.brasarix.theme.legacy.controls.ComposableSingletons\$SenseNavBarKt.lambda-9.<anonymous> (SenseNavBar.kt:293)")
            }
            SenseNavBarBackIconButton(null, null, SenseNavBarPreviewBackClick, composer, 384, 3)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
