/*
 * Pairs a background color with a border color for one device selector.
 */
package com.brasarix.theme.color

import androidx.compose.ui.graphics.Color

data class DeviceSelector(
    val background: Color,
    val border: Color
)
