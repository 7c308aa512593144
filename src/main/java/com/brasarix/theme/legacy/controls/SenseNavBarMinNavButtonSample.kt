/*
 * Provides a sample of SenseNavBarNavButton with the short label "Min" and an empty click handler.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable

internal val senseNavBarMinNavButtonSample: @Composable () -> Unit = @Composable {
  SenseNavBarNavButton("Min", {})
}
