/*
 * Helpers that run a block only when both pair values are non-null or no array element is
 * non-null, plus string prefix, suffix and capitalization checks.
 */
package com.brasarix.androidclient.util.ext

inline fun <T : Any, S : Any> Pair<T?, S?>.ifBothNonNull(block: (T, S) -> Unit): Unit? =
    first?.let { f -> second?.let { s -> block(f, s) } }

inline fun <T : Any> Array<T?>.ifAllNull(block: () -> Unit): Unit? =
    if (filterNotNull().isEmpty()) block() else null

fun String.startsEndsWith(start: String, end: String) =
    this.startsWith(start) && this.endsWith(end)

fun String.toTitleCase(): String =
    this.split(" ").joinToString(" ") { word ->
        if (word.isNotEmpty()) {
            // Only the first character is uppercased and the rest keeps its case, so "mcDonald"
            // becomes "McDonald"; empty words from repeated spaces are kept, which preserves
            // spacing.
            word[0].toString().uppercase() + word.substring(1)
        } else {
            word
        }
    }
