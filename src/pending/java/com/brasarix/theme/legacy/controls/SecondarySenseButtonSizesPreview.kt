/*
 * Lays out SecondarySenseButton once for each SenseButtonSize, first enabled and then disabled, in
 * one centred column on the theme background color. The composable holds no state and every
 * onClick is an empty lambda, so each recomposition draws the same six buttons, and it shows only
 * how size and enabled state change the button.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brasarix.theme.legacy.compose.SenseTheme

@Composable
internal fun SecondarySenseButtonSizesPreview() {
    // Top arrangement with centred alignment keeps the narrower Small button on the same centre
    // line as Large, so widths can be compared directly.
    Column(
        modifier = Modifier.background(SenseTheme.colors.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SecondarySenseButton(
            onClick = {},
            buttonText = "Large",
            senseButtonSize = SenseButtonSize.Large,
        )
        Spacer(modifier = Modifier.height(16.dp))
        SecondarySenseButton(
            onClick = {},
            buttonText = "Medium",
            senseButtonSize = SenseButtonSize.Medium,
        )
        Spacer(modifier = Modifier.height(16.dp))
        SecondarySenseButton(
            onClick = {},
            buttonText = "Small",
            senseButtonSize = SenseButtonSize.Small,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The first three calls leave enabled at its default; from here it is false, with the same
        // labels, so each disabled button matches an enabled one above.
        SecondarySenseButton(
            onClick = {},
            buttonText = "Large",
            enabled = false,
            senseButtonSize = SenseButtonSize.Large,
        )
        Spacer(modifier = Modifier.height(16.dp))
        SecondarySenseButton(
            onClick = {},
            buttonText = "Medium",
            enabled = false,
            senseButtonSize = SenseButtonSize.Medium,
        )
        Spacer(modifier = Modifier.height(16.dp))
        SecondarySenseButton(
            onClick = {},
            buttonText = "Small",
            enabled = false,
            senseButtonSize = SenseButtonSize.Small,
        )
    }
}
