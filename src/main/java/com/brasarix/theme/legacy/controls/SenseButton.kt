/*
 * Themed pill-shaped buttons for the legacy theme. The primary, secondary and tertiary variants
 * each build a ButtonColors palette, plus a 2 dp outline while enabled for the last two, and pass
 * it to SenseButton. SenseButton maps a SenseButtonSize to fixed dimensions and a typography
 * style, then wraps a Material Button. SenseLinkButton skips Button and draws a clickable Row
 * whose text turns the theme primary color while pressed, read from the same interaction source
 * that the click handler feeds. The previews at the end render each variant, and one renders it
 * under each supplied color scheme.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.brasarix.theme.color.gray40
import com.brasarix.theme.color.gray50
import com.brasarix.theme.color.transparent
import com.brasarix.theme.color.white
import com.brasarix.theme.legacy.compose.SenseColors
import com.brasarix.theme.legacy.compose.SenseColorsPreviewParameterProvider
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

/**
 * Filled button in the theme primary color with white text, Large by default. It is the only
 * variant that passes a caller-supplied border through unchanged.
 */
@Composable
fun PrimarySenseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: SenseButtonSize = SenseButtonSize.Large,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    border: BorderStroke? = null,
    content: String,
) {
    // When disabled, Button switches to the gray40 fill and keeps the text white.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = SenseTheme.colors.primary,
        contentColor = white,
        disabledBackgroundColor = gray40,
        disabledContentColor = white
    )

    SenseButton(
        onClick = onClick,
        colors = colors,
        modifier = modifier,
        size = size,
        enabled = enabled,
        interactionSource = interactionSource,
        border = border,
        content = content
    )
}

/**
 * Outlined button with a white fill and primary-colored text and outline, Large by default.
 */
@Composable
fun SecondarySenseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: SenseButtonSize = SenseButtonSize.Large,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: String,
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = white,
        contentColor = SenseTheme.colors.primary,
        disabledBackgroundColor = gray40,
        disabledContentColor = white
    )

    // The outline exists only while enabled, so a disabled secondary button is a flat gray40 pill
    // with no border.
    val border = if (enabled) BorderStroke(width = 2.dp, color = SenseTheme.colors.primary) else null

    SenseButton(
        onClick = onClick,
        colors = colors,
        modifier = modifier,
        size = size,
        enabled = enabled,
        interactionSource = interactionSource,
        border = border,
        content = content
    )
}

/**
 * Outlined button in gray50 on white, Medium by default, unlike the primary and secondary
 * variants.
 */
@Composable
fun TertiarySenseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: SenseButtonSize = SenseButtonSize.Medium,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: String,
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = white,
        contentColor = gray50,
        disabledBackgroundColor = gray40,
        disabledContentColor = white
    )

    // The same rule as the secondary variant applies: when disabled, the outline is dropped rather
    // than greyed.
    val border = if (enabled) BorderStroke(width = 2.dp, color = gray50) else null

    // The test tag is appended after the caller's modifier, so UI tests can find the button by
    // "tertiarySenseButton" whatever modifier is passed.
    SenseButton(
        onClick = onClick,
        colors = colors,
        modifier = modifier.testTag("tertiarySenseButton"),
        size = size,
        enabled = enabled,
        interactionSource = interactionSource,
        border = border,
        content = content
    )
}

/**
 * Secondary
 */
@Composable
fun SenseLinkButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    size: SenseButtonSize = SenseButtonSize.Medium,
    textAlign: TextAlign? = null,
    contentArrangement: Arrangement.Horizontal = Arrangement.Center,
    content: String,
) {
    // The background is transparent in both states. Only the content color from this palette is
    // used, through contentColor(enabled) below.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = transparent,
        contentColor = SenseTheme.colors.secondaryTextColor,
        disabledBackgroundColor = transparent,
        disabledContentColor = gray40
    )
    val pressedColor = SenseTheme.colors.primary

    // This observes the interactionSource that is also handed to clickable below, so pressing the
    // Row flips isPressed and recomposes with the pressed color.
    val isPressed by interactionSource.collectIsPressedAsState()
    val contentColor = if (isPressed) {
        pressedColor
    } else {
        colors.contentColor(enabled).value
    }
    // Only the alpha of contentColor is provided here. The text's own color comes from the link
    // text style set just below.
    CompositionLocalProvider(LocalContentAlpha provides contentColor.alpha) {
        ProvideTextStyle(
            value = SenseTheme.typography.link.secondary.run {
                // Inside run, the right-hand color is the style's own color, so an unpressed link
                // keeps the theme's link color and a pressed one takes primary.
                val color = if (isPressed) pressedColor else color
                copy(color = color)
            }
        ) {
            Row(
                horizontalArrangement = contentArrangement,
                verticalAlignment = Alignment.CenterVertically,
                modifier = when (size) {
                    // Each branch adds a clickable with role Button for accessibility and no
                    // indication, so no ripple is drawn. Each then fixes the same dimensions that
                    // SenseButton uses for that size.
                    SenseButtonSize.FullWidth -> modifier
                        .clickable(
                            role = Role.Button,
                            onClick = onClick,
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = enabled
                        )
                        .size(680.dp, 60.dp)
                    SenseButtonSize.Large -> modifier
                        .clickable(
                            role = Role.Button,
                            onClick = onClick,
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = enabled
                        )
                        .size(270.dp, 60.dp)
                    SenseButtonSize.Medium -> modifier
                        .clickable(
                            role = Role.Button,
                            onClick = onClick,
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = enabled
                        )
                        .size(208.dp, 45.dp)
                    SenseButtonSize.Small -> modifier
                        .clickable(
                            role = Role.Button,
                            onClick = onClick,
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = enabled
                        )
                        .size(114.dp, 45.dp)
                }
            ) {
                // When textAlign is null, Text falls back to the alignment from the provided
                // style.
                Text(text = content, textAlign = textAlign)
            }
        }
    }
}

/**
 * Shared base that every filled or outlined variant calls. It is flat by default, with zero
 * elevation in every state, and has 40 dp rounded corners.
 */
@Composable
fun SenseButton(
    onClick: () -> Unit,
    colors: ButtonColors,
    modifier: Modifier = Modifier,
    size: SenseButtonSize = SenseButtonSize.Medium,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        disabledElevation = 0.dp
    ),
    shape: Shape = RoundedCornerShape(40.dp),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: String,
) {
    // For example, Small gives a 114 by 45 dp pill and FullWidth gives 680 by 60. The size is
    // appended after the caller's modifier, so an earlier size constraint in that modifier still
    // limits the result.
    val sizedModifier = when (size) {
        SenseButtonSize.FullWidth -> modifier.size(680.dp, 60.dp)
        SenseButtonSize.Large -> modifier.size(270.dp, 60.dp)
        SenseButtonSize.Medium -> modifier.size(208.dp, 45.dp)
        SenseButtonSize.Small -> modifier.size(114.dp, 45.dp)
    }
    // There are two text styles: large for FullWidth and Large, medium for Medium and Small.
    // Because the when is exhaustive over the enum, a new size must be handled here and in the
    // table above before the code compiles.
    val textStyle: TextStyle = when (size) {
        SenseButtonSize.FullWidth, SenseButtonSize.Large -> SenseTheme.typography.button.large
        SenseButtonSize.Small, SenseButtonSize.Medium -> SenseTheme.typography.button.medium
    }

    Button(
        onClick = onClick,
        modifier = sizedModifier,
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = elevation,
        shape = shape,
        border = border,
        colors = colors,
        contentPadding = contentPadding,
    ) {
        // This style is provided inside the Button content, so it replaces the text style that
        // Button sets up. The label is always centered.
        ProvideTextStyle(textStyle) {
            Text(text = content, textAlign = TextAlign.Center)
        }
    }
}

/**
 * Code Previews
 */

@Composable
@Preview(apiLevel = 26, locale = "en")
private fun PrimarySenseButton_Preview() {
    // Each preview is wrapped in the theme's preview defaults so that SenseTheme colors and
    // typography resolve.
    SenseThemePreviewDefaults {
        PrimarySenseButton(
            onClick = {},
            content = "Public method signature is using non String params?"
        )
    }
}

@Composable
@Preview(apiLevel = 26, locale = "en")
private fun SecondarySenseButton_Preview() {
    SenseThemePreviewDefaults {
        SecondarySenseButton(
            onClick = {},
            content = "Public method signature is using non String params?"
        )
    }
}

@Composable
@Preview(apiLevel = 26, locale = "en")
private fun TertiarySenseButton_Preview() {
    SenseThemePreviewDefaults {
        TertiarySenseButton(
            onClick = {},
            content = "Public method signature is using non String params?"
        )
    }
}

@Composable
@Preview(apiLevel = 26, locale = "en")
private fun SecondaryLinkSenseButton_Preview() {
    SenseThemePreviewDefaults {
        SenseLinkButton(
            onClick = {},
            content = "Public method signature is using non String params?"
        )
    }
}

/**
 * The parameter provider makes the tooling render one preview for each SenseColors it yields.
 * FullWidth shows the primary fill at its widest.
 */
@Composable
@Preview(apiLevel = 26, locale = "en")
private fun Themed_Button_Preview(
    @PreviewParameter(SenseColorsPreviewParameterProvider::class) colors: SenseColors
) {
    SenseTheme(colors) {
        PrimarySenseButton(
            onClick = {},
            content = "It all matches the theme ðŸš€",
            size = SenseButtonSize.FullWidth
        )
    }
}
