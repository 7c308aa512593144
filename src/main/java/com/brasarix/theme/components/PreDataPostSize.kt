/*
 * Sizes that PreDataPost maps to its prefix, value and subtext text styles.
 */
package com.brasarix.theme.components

enum class PreDataPostSize {
    Small,
    Medium,
    Large,
}
