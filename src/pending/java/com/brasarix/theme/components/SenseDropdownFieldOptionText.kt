/*
 * Composes the label for one option. A non-null option goes to displayOption, and a null option, a
 * null result or a blank result all fall back to displayNullOption. Each step sits in its own
 * replaceable group, and the final string is drawn as Text in the theme's body style.
 */
package com.brasarix.theme.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.brasarix.theme.SenseMaterialTheme
import kotlin.jvm.internal.Lambda

internal class SenseDropdownFieldOptionText(
    private val option: Any?,
    private val displayOption: Function3<Any?, Composer, Int, String?>,
    private val dirty: Int,
    private val displayNullOption: Function2<Composer, Int, String>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, bits: Int) {
        // Skips only when bits and 11 equals 2 and the composer is skipping. For example, bits = 2
        // can skip, while bits = 3 recomposes because 3 and 11 = 3.
        if ((bits and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1184683030, bits, -1, "com.brasarix.theme.components.SenseDropdownFieldM3.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SenseDropdownFieldM3.kt:209)")
            }
            composer.startReplaceableGroup(-2119335041)
            // Only bit 8 of dirty reaches displayOption, so it receives either 0 or 8.
            val displayed = if (option == null) null else displayOption(option, composer, dirty and 8)
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-2119334979)
            // A blank label falls back to the null-option text.
            val label = displayed?.let {
                if (it.isBlank()) displayNullOption(composer, 0) else it
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-2119335094)
            // Covers a null option or a null result from displayOption, which both leave label
            // null.
            val text = label ?: displayNullOption(composer, 0)
            composer.endReplaceableGroup()
            Text(text = text, style = SenseMaterialTheme.typography.body.body)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
