/*
 * Provides a sample of SenseNavBarNavButton labelled "Cancel" with an empty click handler.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable

internal val senseNavBarCancelNavButtonSample: @Composable () -> Unit = @Composable {
  SenseNavBarNavButton("Cancel", {})
}
