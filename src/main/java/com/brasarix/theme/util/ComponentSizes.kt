/*
 * Holds a shared minimum width of 680 dp for layouts.
 */
package com.brasarix.theme.util

import androidx.compose.ui.unit.dp

val defaultMinWidth = 680.dp
