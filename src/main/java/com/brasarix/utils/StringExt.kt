/*
 * Flattens text to one line by turning each newline into a space.
 */
package com.brasarix.utils

fun String.singleLine(): String = replace("\n", " ")
