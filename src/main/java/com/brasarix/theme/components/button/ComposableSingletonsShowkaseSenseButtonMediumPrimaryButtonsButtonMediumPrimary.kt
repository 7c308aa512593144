package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

object `ComposableSingletons$ShowkaseSenseButtonMediumPrimaryButtonsButtonMediumPrimaryKt` {
  /**
   * It captures nothing, so a single shared instance can serve every caller.
   */
  internal val lambda_1: @Composable () -> Unit = {
      Showkase_SenseButton_Medium_Primary()
  }
}
