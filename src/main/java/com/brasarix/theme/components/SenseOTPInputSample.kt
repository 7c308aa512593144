/*
 * Shows a full-width OTP input on the theme's default background, with three digits entered out of
 * six allowed.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brasarix.theme.SenseMaterialTheme

@Composable
fun SenseOTPInputSample() {
    // The value is a constant and the callback ignores input, so the shown digits stay fixed.
    SenseOTPInput(
        value = "123",
        onValueChange = OTPInputValueChange,
        maxLength = 6,
        modifier = Modifier
            .fillMaxWidth()
            .background(SenseMaterialTheme.semanticColors.background.defaultBackground)
    )
}
