/*
 * Compose visual transformation that shows typed phone text formatted as you type for a region,
 * using libphonenumber's AsYouTypeFormatter. filter calls reformat, which clears the formatter,
 * feeds it every non-separator character in order and keeps the last formatted string. It then
 * builds index tables that map offsets between raw and formatted text. The formatter is held for
 * the lifetime of the instance and reset on every call.
 */
package com.brasarix.theme.util

import android.telephony.PhoneNumberUtils
import android.text.Selection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

class PhoneNumberVisualTransformation(countryCode: String = Locale.getDefault().country) : VisualTransformation {
    /**
     * Stateful formatter; reformat clears it before every pass, so one formatting run never
     * carries over into the next.
     */
    private val phoneNumberFormatter: AsYouTypeFormatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(countryCode)

    override fun filter(text: AnnotatedString): TransformedText {

        val out = reformat(text, Selection.getSelectionEnd(text))
        // formatted stays null when the text holds no non-separator characters, so the field shows
        // an empty string.
        val numberAnnotated = AnnotatedString(out.formatted ?: "")
        return TransformedText(
            text = numberAnnotated,
            offsetMapping = object : OffsetMapping {
                override fun originalToTransformed(offset: Int) =
                    out.originalToTransformed[offset]

                override fun transformedToOriginal(offset: Int) =
                    out.transformedToOriginal[offset]
            },
        )
    }

    private data class Transformation(
        val formatted: String?,
        val originalToTransformed: List<Int>,
        val transformedToOriginal: List<Int>
    )

    /**
     * Formats [s] as a phone number and builds the offset mappings between it and the result.
     *
     * @param s      Text to format.
     * @param cursor Selection end in [s]; the digit before it is remembered by the formatter.
     */
    private fun reformat(s: CharSequence, cursor: Int): Transformation {

        phoneNumberFormatter.clear()
        /**
         * Index of the character just before the cursor.
         */
        val curCursor = cursor - 1
        var lastNonSeparator: Char = Char.MIN_VALUE
        var hasCursor = false
        var formatted: String? = null
        var i = 0

        /**
         * Each digit is fed one step late, when the next one is found, so hasCursor also covers
         * the separators after it. The digit is remembered if curCursor falls between it and the
         * next digit.
         */
        s.forEach {
            if (PhoneNumberUtils.isNonSeparator(it)) {
                if (lastNonSeparator != Char.MIN_VALUE) {
                    formatted = getFormattedNumber(lastNonSeparator, hasCursor)
                    hasCursor = false
                }
                lastNonSeparator = it
            }
            if (i == curCursor) hasCursor = true
            i++
        }
        /**
         * Feeds the final digit, which the loop leaves pending.
         */
        if (lastNonSeparator != Char.MIN_VALUE) {
            formatted = getFormattedNumber(lastNonSeparator, hasCursor)
        }
        /**
         * Non-separators are assumed to be the whole raw text, so raw index k maps to the k-th
         * non-separator in the output. For "12-3" this gives [0,1,3] and then [0,1,3,4]; the
         * reverse table [0,1,1,2] becomes [0,1,1,2,3].
         */
        val originalToTransformed = ArrayList<Int>()
        val transformedToOriginal = ArrayList<Int>()
        formatted?.let { f ->
            var countSpecialChars = 0
            var fIndex = 0
            f.forEach { char ->
                if (!PhoneNumberUtils.isNonSeparator(char)) {
                    countSpecialChars++
                } else {
                    originalToTransformed.add(fIndex)
                }
                transformedToOriginal.add(fIndex - countSpecialChars)
                fIndex++
            }
        }
        /**
         * Appends an end offset one past the largest entry, or 0 when empty, so the cursor can sit
         * after the last character.
         */
        originalToTransformed.add(originalToTransformed.maxOrNull()?.plus(1) ?: 0)
        transformedToOriginal.add(transformedToOriginal.maxOrNull()?.plus(1) ?: 0)
        return Transformation(formatted, originalToTransformed, transformedToOriginal)
    }

    /**
     * Remembering a position makes the formatter track where that digit lands; only the returned
     * string is used here.
     */
    private fun getFormattedNumber(lastNonSeparator: Char, hasCursor: Boolean): String {
        return if (hasCursor)
            phoneNumberFormatter.inputDigitAndRememberPosition(lastNonSeparator)
        else
            phoneNumberFormatter.inputDigit(lastNonSeparator)
    }
}
