/*
 * Holds a key paired with its display text, compared by value.
 */
package com.brasarix.theme.components

data class ExampleClass(
    val key: String,
    val displayText: String
)
