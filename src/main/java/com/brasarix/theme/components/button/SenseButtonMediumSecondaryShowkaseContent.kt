/*
 * Wraps a no-argument call to Showkase_SenseButton_Medium_Secondary in a stored, module-internal
 * composable lambda.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

object SenseButtonMediumSecondaryShowkaseContent {
  internal val content: @Composable () -> Unit = {
      Showkase_SenseButton_Medium_Secondary()
  }
}
