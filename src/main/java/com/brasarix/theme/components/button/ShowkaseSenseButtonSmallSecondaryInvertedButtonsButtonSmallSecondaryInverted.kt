/*
 * Holds a parameterless composable lambda delegating entirely to
 * Showkase_SenseButton_Small_Secondary_Inverted on each invocation.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

val showkaseSenseButtonSmallSecondaryInvertedButtonsButtonSmallSecondaryInverted: @Composable () -> Unit = {
	Showkase_SenseButton_Small_Secondary_Inverted()
}
