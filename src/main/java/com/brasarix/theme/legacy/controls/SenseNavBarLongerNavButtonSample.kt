/*
 * Provides a sample of SenseNavBarNavButton with the long label "Longerrrr" and an empty click
 * handler.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable

internal val senseNavBarLongerNavButtonSample: @Composable () -> Unit = @Composable {
  SenseNavBarNavButton("Longerrrr", {})
}
