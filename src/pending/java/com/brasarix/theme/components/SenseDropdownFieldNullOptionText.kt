/*
 * A composable text provider that reads R.string.hyphen through stringResource inside its own
 * replaceable group, with trace events only while a trace is in progress.
 */
package com.brasarix.theme.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.brasarix.strings.R
import kotlin.jvm.internal.Lambda

// Default text shown when no option is available: a hyphen.
internal object SenseDropdownFieldNullOptionText : Lambda<String>(2), Function2<Composer, Int, String> {
    override fun invoke(composer: Composer, bits: Int): String = composer.run {
        startReplaceableGroup(366012891)
        if (isTraceInProgress()) {
            traceEventStart(366012891, bits, -1, "com.brasarix.theme.components.SenseDropdownFieldM3.<anonymous> (SenseDropdownFieldM3.kt:114)")
        }
        // The trace and the group are closed inside also, after the string is read, so start and
        // end stay paired and the string is still returned.
        stringResource(R.string.hyphen).also {
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            endReplaceableGroup()
        }
    }
}
