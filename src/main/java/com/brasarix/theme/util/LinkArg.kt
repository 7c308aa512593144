package com.brasarix.theme.util

/**
 * One link of a SenseUrlSpan: linkText is put into the format text and underlined, and tapping it
 * opens linkUrl.
 */
data class LinkArg(
    val linkText: String,
    val linkUrl: String,
)
