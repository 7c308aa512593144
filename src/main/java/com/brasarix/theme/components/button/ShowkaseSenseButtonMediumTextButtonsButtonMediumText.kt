/*
 * Holds a no-argument composable lambda that calls Showkase_SenseButton_Medium_Text when invoked.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

val showkaseSenseButtonMediumTextButtonsButtonMediumText: @Composable () -> Unit = {
	Showkase_SenseButton_Medium_Text()
}
