/*
 * Renders TertiarySenseButton in each of the sizes Large, Medium and Small on SenseTheme's
 * background color, so the tertiary style is seen against the theme surface. It holds no state,
 * and the buttons appear from top to bottom in the order they are called.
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

/**
 * Same layout as SecondarySenseButtonSizesPreview, but with tertiary buttons: three sizes enabled, then three
 * disabled, all with no-op clicks.
 */
@Composable
internal fun TertiarySenseButtonSizesPreview() {
    // Centred horizontal alignment puts buttons of different widths on one axis, and Top
    // arrangement stacks them in call order with no extra gap beyond the spacers.
    Column(
        modifier = Modifier.background(SenseTheme.colors.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The first three calls leave enabled at its default, so they show whatever state
        // TertiarySenseButton uses when the caller omits it.
        TertiarySenseButton(
            onClick = {},
            buttonText = "Large",
            senseButtonSize = SenseButtonSize.Large,
        )
        Spacer(modifier = Modifier.height(16.dp))
        TertiarySenseButton(
            onClick = {},
            buttonText = "Medium",
            senseButtonSize = SenseButtonSize.Medium,
        )
        Spacer(modifier = Modifier.height(16.dp))
        TertiarySenseButton(
            onClick = {},
            buttonText = "Small",
            senseButtonSize = SenseButtonSize.Small,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The disabled rows repeat the same size order and labels, so each one can be compared
        // with the enabled row three places above it.
        TertiarySenseButton(
            onClick = {},
            buttonText = "Large",
            enabled = false,
            senseButtonSize = SenseButtonSize.Large,
        )
        Spacer(modifier = Modifier.height(16.dp))
        TertiarySenseButton(
            onClick = {},
            buttonText = "Medium",
            enabled = false,
            senseButtonSize = SenseButtonSize.Medium,
        )
        // Every gap is the same fixed 16 dp, so any difference in spacing between rows comes from
        // the buttons' own heights.
        Spacer(modifier = Modifier.height(16.dp))
        TertiarySenseButton(
            onClick = {},
            buttonText = "Small",
            enabled = false,
            senseButtonSize = SenseButtonSize.Small,
        )
    }
}
