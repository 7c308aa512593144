/*
 * Wraps preview content in SenseMaterialTheme, following the system dark-mode setting. It then
 * supplies preview implementations of the format utility and the strings, so composables that read
 * those locals can render in a preview.
 */
package com.brasarix.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import com.brasarix.strings.LocalSenseStrings
import com.brasarix.strings.SenseStringsPreview
import com.brasarix.strings.util.FormatUtilPreview
import com.brasarix.strings.util.LocalFormatUtil

@Composable
internal fun SenseMaterialThemePreviewDefaults(
    vararg additionalLocals: ProvidedValue<*>,
    content: @Composable () -> Unit,
) {
    SenseMaterialTheme(
        isSystemInDarkTheme(),
    ) {
        // Any additionalLocals from the caller are provided in the same call as these two
        // defaults.
        CompositionLocalProvider(
            LocalFormatUtil provides FormatUtilPreview,
            LocalSenseStrings provides SenseStringsPreview,
            *additionalLocals,
        ) {
            content()
        }
    }
}
