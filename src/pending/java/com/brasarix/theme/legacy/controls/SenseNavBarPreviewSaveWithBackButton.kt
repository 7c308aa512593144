/*
 * Draws a Save action button for a preview, wired to a click object whose body is empty.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/** Composable content showing a "Save" action button. */
internal object SenseNavBarPreviewSaveWithBackButton : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-729621622, changed, -1, "com.brasarix.theme.legacy.controls.ComposableSingletons\$SenseNavBarKt.lambda-8.<anonymous> (SenseNavBar.kt:284)")
            }
            // SenseNavBarActionButton takes five arguments before the composer, one more than
            // SenseNavBarNavButton does. The trailing integers differ from the nav button calls to
            // match that longer argument list.
            SenseNavBarActionButton("Save", SenseNavBarPreviewSaveWithBackClick, null, false, null, composer, 54, 28)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
