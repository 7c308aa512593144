/*
 * A singleton holds a module-internal composable lambda whose whole body calls
 * Showkase_SenseButton_Medium_Primary.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

object SenseButtonMediumPrimaryShowkaseContent {
  internal val content: @Composable () -> Unit = {
      Showkase_SenseButton_Medium_Primary()
  }
}
