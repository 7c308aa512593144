/*
 * Provides a sample of SenseNavBarActionButton with the short label "Min" and an empty click
 * handler.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable

internal val senseNavBarMinActionButtonSample: @Composable () -> Unit = @Composable {
  SenseNavBarActionButton("Min", {})
}
