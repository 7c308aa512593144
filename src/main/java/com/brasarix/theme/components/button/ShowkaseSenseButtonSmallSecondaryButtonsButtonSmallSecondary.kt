/*
 * Wraps Showkase_SenseButton_Small_Secondary as a value callable from any composable context.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

val showkaseSenseButtonSmallSecondaryButtonsButtonSmallSecondary: @Composable () -> Unit = {
	Showkase_SenseButton_Small_Secondary()
}
