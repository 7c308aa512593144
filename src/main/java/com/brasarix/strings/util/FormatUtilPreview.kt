/*
 * A FormatUtil object preset to en_US, so formatters work without a Context.
 */
package com.brasarix.strings.util

import com.ibm.icu.util.ULocale

object FormatUtilPreview : FormatUtil() {
    init {
        cachedSenseLocale = ULocale("en", "US")
    }
}
