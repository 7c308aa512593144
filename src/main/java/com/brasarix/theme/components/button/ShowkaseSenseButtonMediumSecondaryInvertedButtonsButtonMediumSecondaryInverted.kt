/*
 * Wraps Showkase_SenseButton_Medium_Secondary_Inverted in a stored composable lambda, to be
 * invoked only from composition.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

val showkaseSenseButtonMediumSecondaryInvertedButtonsButtonMediumSecondaryInverted: @Composable () -> Unit = {
	Showkase_SenseButton_Medium_Secondary_Inverted()
}
