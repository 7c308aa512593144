/*
 * Exposes Showkase_SenseButton_Small_Text as a composable lambda, callable only during
 * composition.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

val showkaseSenseButtonSmallTextButtonsButtonSmallText: @Composable () -> Unit = {
	Showkase_SenseButton_Small_Text()
}
