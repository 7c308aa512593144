/*
 * Wraps content so the text it draws takes its font, size and other attributes from the given
 * style but not its color. The color is cleared so that it can come from elsewhere.
 */
package com.brasarix.theme

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Provide the [textStyle] to the [content], but without the color.
 */
@Composable
fun ProvideTextStyleUnspecifiedColor(textStyle: TextStyle, content: @Composable () -> Unit) {
    val mergedStyle =
        textStyle.copy(
            color = Color.Unspecified,
        )
    // The copied style replaces any outer LocalTextStyle outright and is not merged with it.
    CompositionLocalProvider(LocalTextStyle provides mergedStyle) {
        content()
    }
}
