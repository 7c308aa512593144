/*
 * Bundles the three numeric styles recolored to one color passed in by the caller. Each field
 * defaults to its NumericStyles base copied with that color, and a caller may still pass any
 * single style explicitly.
 */
package com.brasarix.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

public data class Numeric(
    private val textPrimaryColor: Color,
    val n1: TextStyle = NumericStyles.n1.copy(color = textPrimaryColor),
    val n2: TextStyle = NumericStyles.n2.copy(color = textPrimaryColor),
    val n3: TextStyle = NumericStyles.n3.copy(color = textPrimaryColor),
)
