/*
 * Provides a sample of SenseNavBarActionButton labelled "Save" with an empty click handler.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable

internal val senseNavBarSaveActionButtonSample: @Composable () -> Unit = @Composable {
  SenseNavBarActionButton("Save", {})
}
