/*
 * Defines a public 48dp minimum size constant for icon buttons.
 */
package com.brasarix.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val IconButtonMinSize: Dp = 48.dp
