/*
 * Stores a module-internal composable lambda whose only statement invokes
 * Showkase_SenseButton_Medium_Secondary_Inverted with no arguments.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

object SenseButtonMediumSecondaryInvertedShowkaseContent {
  internal val content: @Composable () -> Unit = {
      Showkase_SenseButton_Medium_Secondary_Inverted()
  }
}
