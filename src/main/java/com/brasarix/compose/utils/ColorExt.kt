/*
 * Formats a Color as hex: lowercase unpadded ARGB, or uppercase #RRGGBB with alpha masked off.
 */
package com.brasarix.compose.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

fun Color.toHexArgbString(): String = Integer.toHexString(this.toArgb())

fun Color.toHexRgbString(): String = String.format("#%06X", 0xFFFFFF and this.toArgb())
