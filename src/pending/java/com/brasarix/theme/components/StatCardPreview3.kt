/*
 * Draws the same Average StatCard as StatCardPreview1, with the same arguments and flags, under a
 * different trace key. It records whether the modifier changed, skips when (changed and 0x5b) ==
 * 18 and the composer is skipping, and otherwise calls StatCard between optional trace markers.
 */
package com.brasarix.theme.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

internal object StatCardPreview3 : Function3<Modifier, Composer, Int, Unit> {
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
                    // 4 marks a changed modifier, and 2 marks an unchanged one.
                    if (composer.changed(it)) 4 else 2
        }
        // changed = 0x12 on a skipping composer skips the group, while changed = 4 draws the card.
        if (changed and 0x0000005b == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -138901500, changed, -1,
                    "com.brasarix.theme.components.ComposableSingletons\$StatCardKt.lambda-3.<anonymous> (StatCard.kt:195)",
                )
            }
            // changed shl 6 and 0x380 moves the modifier bits from 0xe into 0x380. changed = 2
            // gives 0x80, which yields 0x360b6.
            StatCard(
                title = "Average",
                value = "1,857",
                modifier = it,
                valuePrefix = null,
                valueSuffix = "w",
                footer = "while on",
                composer = composer,
                changed = 0x00036036 or (changed shl 6 and 0x380),
                changed1 = 8,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
