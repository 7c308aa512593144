/*
 * Enumerates two icon styles for text inputs: primary and secondary.
 */
package com.brasarix.theme.components

enum class TextInputIconStyle {
    PrimaryStyle,
    SecondaryStyle,
}
