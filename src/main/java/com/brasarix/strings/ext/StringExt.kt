/*
 * Runs the block only on non-null, non-blank strings; otherwise returns null.
 */
package com.brasarix.strings.ext

fun String?.letIfNotBlank(block: (String) -> Unit): Unit? =
    this?.takeIf { it.isNotBlank() }?.let(block)
