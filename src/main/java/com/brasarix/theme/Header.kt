package com.brasarix.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import com.brasarix.theme.color.Headline

/**
 * Header: the headline styles. Each default copies its HeaderStyles entry with only the color
 * swapped: h1 to h5 take primaryHeadline and overline takes the overline color.
 */
@Immutable
data class Header(
    private val headlineColors: Headline,
    val h1: TextStyle = HeaderStyles.h1.copy(color = headlineColors.primaryHeadline),
    val h2: TextStyle = HeaderStyles.h2.copy(color = headlineColors.primaryHeadline),
    val h3: TextStyle = HeaderStyles.h3.copy(color = headlineColors.primaryHeadline),
    val h4: TextStyle = HeaderStyles.h4.copy(color = headlineColors.primaryHeadline),
    val h5: TextStyle = HeaderStyles.h5.copy(color = headlineColors.primaryHeadline),
    val overline: TextStyle = HeaderStyles.overline.copy(color = headlineColors.overline),
)
