package com.brasarix.utils

private val alphanumericChars = ('a'..'z') + ('A'..'Z') + ('0'..'9')

/**
 * A string of [length] random letters and digits, e.g. to make a file name unique.
 */
fun randomAlphanumericString(length: Int): String =
    (1..length).map { alphanumericChars.random() }.joinToString("")
