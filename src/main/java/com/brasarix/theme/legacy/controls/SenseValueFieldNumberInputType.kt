/*
 * Lists the same three numeric input kinds as the text field enum.
 */
package com.brasarix.theme.legacy.controls

enum class SenseValueFieldNumberInputType {
    Integer,
    Double,
    Any
}
