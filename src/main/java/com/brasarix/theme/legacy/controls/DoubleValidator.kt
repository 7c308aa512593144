/*
 * Parses text with FormatUtil.doubleOrNull; a non-null result marks the text as an acceptable
 * number.
 */
package com.brasarix.theme.legacy.controls

import com.brasarix.strings.util.FormatUtil

/**
 * Valid doubles.
 */
internal class DoubleValidator(
    private val formatUtil: FormatUtil
) : (String) -> Number? {

    override fun invoke(text: String): Number? =
        formatUtil.doubleOrNull(text)
}
