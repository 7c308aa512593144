package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

object `ComposableSingletons$ShowkaseSenseButtonMediumDangerButtonsButtonMediumDangerKt` {
  /**
   * One instance built on first access to the object and reused by every reference.
   */
  internal val lambda_1: @Composable () -> Unit = {
      Showkase_SenseButton_Medium_Danger()
  }
}
