/*
 * Exposes Showkase_SenseButton_Small_Danger as a composable function value with no parameters.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

val showkaseSenseButtonSmallDangerButtonsButtonSmallDanger: @Composable () -> Unit = {
	Showkase_SenseButton_Small_Danger()
}
