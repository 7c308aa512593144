package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable

internal val senseNavBarButtonsLambda12: @Composable () -> Unit = @Composable {
  // Same short "Min" label but action-styled; clicking does nothing.
  SenseNavBarActionButton("Min", {})
}
