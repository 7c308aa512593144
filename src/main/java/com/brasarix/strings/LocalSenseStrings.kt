package com.brasarix.strings

import androidx.compose.runtime.staticCompositionLocalOf
import com.brasarix.strings.util.FormatUtilPreview

/**
 * The SenseStrings for composables. With no provider, reading this throws, as LocalFormatUtil
 * does.
 */
val LocalSenseStrings = staticCompositionLocalOf<SenseStrings> {
    error("No SenseStrings provided")
}

/** SenseStrings over the fixed en_US FormatUtilPreview, for previews and tests. */
val SenseStringsPreview = SenseStrings(FormatUtilPreview)
