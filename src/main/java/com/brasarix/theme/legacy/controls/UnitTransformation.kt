/*
 * Shows a fixed unit string before or after a field's text without changing the stored text.
 * filter builds the displayed string and an OffsetMapping, so cursor and selection positions
 * translate between raw and displayed text.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class UnitTransformation(val unit: String, val isSuffix: Boolean = true) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val modifiedValue = if (isSuffix) {
            text + AnnotatedString(unit)
        } else AnnotatedString(unit) + text
        val offsetMapping = object : OffsetMapping {

            // A suffix leaves positions unchanged. A prefix shifts each one by the unit length,
            // e.g. unit "kg" maps offset 3 to 5.
            override fun originalToTransformed(offset: Int): Int {
                return if (isSuffix) offset else
                    offset + unit.length
            }

            // Offsets that land inside the unit clamp to the raw text. With a suffix, text "12"
            // and unit "kg", offset 4 maps to 2. With a prefix "kg", offsets 0 to 2 map to 0 and
            // offset 3 maps to 1.
            override fun transformedToOriginal(offset: Int): Int {
                return if (isSuffix) {
                    when {
                        text.isEmpty() -> 0
                        offset >= text.length -> text.length
                        else -> offset
                    }
                } else {
                    if (text.isEmpty() || offset < unit.length) 0
                    else offset - unit.length

                }

            }
        }
        return TransformedText(modifiedValue, offsetMapping)
    }
}
