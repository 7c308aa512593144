/*
 * Lets a button row show its label or loading bubbles under a given text style.
 */
package com.brasarix.theme.components.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

import com.brasarix.theme.ProvideTextStyleUnspecifiedColor

@Composable
internal fun RowScope.SenseButtonRowContent(
    textStyle: TextStyle,
    loading: Boolean,
    style: SenseButtonStyle,
    size: SenseButtonSize,
    label: String,
) {
    // The content must sit inside this block so the label picks up textStyle.
    ProvideTextStyleUnspecifiedColor(textStyle) {
        SenseButtonLabelContent(loading, style, size, label)
    }
}
