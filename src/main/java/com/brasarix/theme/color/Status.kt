/*
 * Groups status colors; danger is the only one it holds.
 */
package com.brasarix.theme.color

import androidx.compose.ui.graphics.Color

data class Status(
    val danger: Color
)
