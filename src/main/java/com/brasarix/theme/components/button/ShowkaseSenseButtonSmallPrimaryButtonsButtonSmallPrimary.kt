/*
 * Stores a composable lambda that renders Showkase_SenseButton_Small_Primary, passing no
 * arguments.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

val showkaseSenseButtonSmallPrimaryButtonsButtonSmallPrimary: @Composable () -> Unit = {
	Showkase_SenseButton_Small_Primary()
}
