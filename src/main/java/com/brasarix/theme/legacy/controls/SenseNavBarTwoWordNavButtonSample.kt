/*
 * Provides a sample of SenseNavBarNavButton with the two-word label "Wrappy boi" and an empty
 * click handler.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable

internal val senseNavBarTwoWordNavButtonSample: @Composable () -> Unit = @Composable {
  SenseNavBarNavButton("Wrappy boi", {})
}
