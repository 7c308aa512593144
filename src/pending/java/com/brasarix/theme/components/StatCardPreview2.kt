/*
 * Renders a StatCard preview for a yearly cost ($38/yr, footer about three hours per week) on a
 * Modifier that the caller supplies. It follows the same steps as the other previews: it records
 * whether the modifier changed, skips when (changed and 0x5b) == 18 and the composer is skipping,
 * and otherwise draws the card between optional trace markers.
 */
package com.brasarix.theme.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

internal object StatCardPreview2 : Function3<Modifier, Composer, Int, Unit> {
    override fun invoke(
        it: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        var changed = changed
        // Record whether the modifier changed unless the caller already knows.
        if (changed and 0x0000000e == 0) {
            changed =
                changed or
                    // 4 means composer.changed found a new modifier, and 2 means the modifier is
                    // unchanged.
                    if (composer.changed(it)) 4 else 2
        }
        // changed = 2 gives 2, not 18, so the card is drawn even while skipping.
        if (changed and 0x0000005b == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -399280852, changed, -1,
                    "com.brasarix.theme.components.ComposableSingletons\$StatCardKt.lambda-2.<anonymous> (StatCard.kt:180)",
                )
            }
            // The base flags differ from the Average preview because valuePrefix is set here.
            // changed = 2 becomes 0x80, which gives 0x36cb6.
            StatCard(
                title = "Cost",
                value = "38",
                modifier = it,
                valuePrefix = "$",
                valueSuffix = "/yr",
                footer = "If on for 3 hours per week",
                composer = composer,
                changed = 0x00036c36 or (changed shl 6 and 0x380),
                changed1 = 0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
