/*
 * Provides a sample of SenseNavBarActionButton with the long label "Longerrrr" and an empty click
 * handler.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable

internal val senseNavBarLongerActionButtonSample: @Composable () -> Unit = @Composable {
  SenseNavBarActionButton("Longerrrr", {})
}
