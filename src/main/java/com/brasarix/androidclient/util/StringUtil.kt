package com.brasarix.androidclient.util

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString

object StringUtil {
    /**
     * Matches a single format argument in a string resource.
     */
    val defaultStringPlaceholder = "%s"


    /**
     * Builds and annotates a [String] .
     *
     * This can be useful if a sub-sentence in a translated phrase needs to be annotated (for example, to make it clickable)
     *
     * Warning: placeholder is case sensitive
     *
     * @param id a string resource id from [R.string].
     * @param placeholder identifies where in [id]'s string you would like to replace with annotation.
     * @param replacement use [replacement] to add [placeholder]'s replacement and latch any annotations onto this part of the string.
     */
    @Composable
    fun createAnnotateStringWithPlaceholder(
        @StringRes id: Int,
        placeholder: String = defaultStringPlaceholder,
        replacement: @Composable AnnotatedString.Builder.() -> Unit
    ): AnnotatedString {
        val builder = AnnotatedString.Builder()
        val text = stringResource(id)
        // Only the first occurrence is replaced; later ones stay literal. An empty placeholder
        // matches at 0, putting the replacement before the whole string.
        val highlightStart = text.indexOf(placeholder)
        // For "Tap %s now": start 4, end 6, giving "Tap " + replacement + " now". Unused when not
        // found.
        val highlightEnd = highlightStart + placeholder.length
        if (highlightStart == -1) {
            // placeholder not found in string, simply return the string as it is.
            builder.append(text)
        } else {
            // Part from the original string before the placeholder.
            if (highlightStart > 0) {
                builder.append(text.substring(0, highlightStart))
            }
            // replace placeholder with passed in annotations
            builder.replacement()
            // Part from the original string after the placeholder.
            if (highlightEnd < text.length) {
                builder.append(text.substring(highlightStart + placeholder.length))
            }
        }
        return builder.toAnnotatedString()
    }

}
