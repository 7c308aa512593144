package com.brasarix.theme.legacy.controls

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.brasarix.theme.legacy.compose.SenseColors
import com.brasarix.theme.legacy.compose.SenseColorsPreviewParameterProvider
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

/**
 * Sense DS Text Button.
 *
 * ## Usage
 *
 * Add the [SenseTextButton] composable where the button text is needed in the hierarchy.
 *
 * ### Example usage
 *
 * ```
 * SenseTextButton(
 *     text = "Login",
 *     onClick = { /*click handler*/ },
 * )
 * ```
 *
 * @param text The text to be displayed.
 * @param onClick Callback to be invoked when the link is clicked.
 * @param modifier Modifier to be applied to the link.
 * @param enabled Controls the enabled state.
 * @param innerPadding Inner padding for the text.
 * @param colors Colors that will be used to resolve the colors for this link in different states.
 * @param textStyle Text style to apply.
 * @param textAlign Alignment of the text.
 * */
@Composable
fun SenseTextButton(
    text: String,
    onClick: (() -> Unit),
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    innerPadding: PaddingValues? = null,
    colors: ButtonColors = senseTextButtonColors(),
    textStyle: TextStyle = SenseTheme.typography.link.header,
    textAlign: TextAlign = TextAlign.Center,
) {
    // Reading the state values here means a change in enabled or colors recomposes the button with
    // the matching colors.
    val contentColor = colors.contentColor(enabled = enabled).value
    val backgroundColor = colors.backgroundColor(enabled = enabled).value
    // With no padding given, only the minimum size spaces the text from the box edges.
    val paddingModifier = if (innerPadding != null) Modifier.padding(innerPadding) else Modifier

    // Clickable comes first so the whole padded, coloured area takes taps. Padding comes before
    // the minimum size, so the minimum applies to the inner area and the padding adds to it.
    Box(
        modifier = modifier
            .clickable(enabled = enabled, onClick = onClick)
            .background(backgroundColor)
            .then(paddingModifier)
            .defaultMinSize(
                minWidth = ButtonDefaults.MinWidth, minHeight = ButtonDefaults.MinHeight
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The box already centres the text, so textAlign only shows when the text wraps onto
        // several lines.
        Text(
            text = text,
            color = contentColor,
            textAlign = textAlign,
            style = textStyle,
        )
    }
}

/**
 * Button theme for [SenseTextButton]
 *
 * @param backgroundColor The default background color.
 * @param contentColor The default content color.
 * @param disabledContentColor The default disabled content color.
 * */
@Composable
fun senseTextButtonColors(
    backgroundColor: Color = SenseTheme.colors.screenBackground,
    contentColor: Color = SenseTheme.colors.primary,
    disabledContentColor: Color = SenseTheme.colors.disabledText,
): ButtonColors = ButtonDefaults.textButtonColors(
    backgroundColor = backgroundColor,
    contentColor = contentColor,
    disabledContentColor = disabledContentColor,
)

/**
 * Shows the enabled button with default colors and no inner padding.
 */
@Composable
@CombinedThemePreviews
private fun SenseTextButton_Preview() {
    SenseThemePreviewDefaults {
        SenseTextButton(
            text = "Text link",
            onClick = { }
        )
    }
}

/**
 * Shows the disabled state, where the text uses disabledContentColor.
 */
@Composable
@CombinedThemePreviews
private fun SenseTextButton_Preview2() {
    SenseThemePreviewDefaults {
        SenseTextButton(
            text = "Text link",
            enabled = false,
            onClick = { }
        )
    }
}

/**
 * Renders the enabled button once for each SenseColors from the provider, under each of the three
 * theme annotations.
 */
@Composable
@LightThemePreview
@DarkThemePreview
@MonochromeThemePreview
private fun SenseTextButton_ColorsPreview(
    @PreviewParameter(SenseColorsPreviewParameterProvider::class)
    colors: SenseColors
) {
    SenseTheme(colors) {
        SenseTextButton(
            text = "Text link",
            onClick = { }
        )
    }
}
