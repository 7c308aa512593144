/*
 * A singleton holds a module-internal composable lambda whose whole body calls
 * Showkase_SenseButton_Large_Secondary_Inverted.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

object SenseButtonLargeSecondaryInvertedShowkaseContent {
  internal val content: @Composable () -> Unit = {
      Showkase_SenseButton_Large_Secondary_Inverted()
  }
}
