/*
 * Limits typed or pasted text to hexadecimal digits in either case, plus colons.
 */
package com.brasarix.utils

import android.text.InputFilter
import android.text.Spanned

class HexadecimalInputFilter : InputFilter {
    private val allowedCharacters: List<Char> = ('0'..'9') + ('a'..'f') + ('A'..'F') + ':'

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val subSeq = source?.subSequence(start, end)
        val filteredCharList =
            subSeq?.filter { it in allowedCharacters }
        // Returning null tells the framework to accept the inserted text unchanged; otherwise only
        // the allowed characters are kept, so pasting "1g:F" inserts "1:F".
        return if (filteredCharList?.length == end - start)
            null
        else filteredCharList
    }
}
