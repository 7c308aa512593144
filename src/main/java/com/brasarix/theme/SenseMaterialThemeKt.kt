/*
 * Picks a Sense semantic color scheme and SenseColorsM3 palette from dark and wiser flags, then
 * exposes them through composition locals inside a MaterialTheme. That MaterialTheme deliberately
 * gets debug colors and an all-Cursive typography, so content reading Material3 defaults instead
 * of the Sense locals stands out. Content must run inside SenseMaterialTheme before the TextStyle
 * extensions or the Local* values are read, because every local here throws when unprovided.
 * MaterialThemeDefaultTypography restores stock Material typography for a subtree while keeping
 * the surrounding locals.
 */
package com.brasarix.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.theme.color.SenseColorsM3
import com.brasarix.theme.color.SenseSemanticColors
import com.brasarix.theme.color.darkColorScheme
import com.brasarix.theme.color.debugSemanticColorScheme
import com.brasarix.theme.color.lightColorScheme
import com.brasarix.theme.color.seSpruceGreen

/** Provides the SenseColorsM3 palette. */
val LocalSenseColors =
    staticCompositionLocalOf<SenseColorsM3> { error("No SenseColors provided") }

/**
 * Semantic scheme read by the TextStyle extensions below; reading it outside the theme throws.
 */
val LocalSenseSemanticColors =
    staticCompositionLocalOf<SenseSemanticColors> { error("No SenseSemanticColors provided") }

/** Provides the SenseTypography built from the semantic colors; like the others, no default. */
val LocalSenseTypography =
    staticCompositionLocalOf<SenseTypography> { error("No SenseTypography provided") }

/**
 * A single shared style; only the font family is set, so color and size fall back to defaults.
 */
private val cursive = TextStyle(fontFamily = FontFamily.Cursive)

/**
 * Every Material3 text style in Cursive, so text that reads MaterialTheme's typography instead of
 * SenseTypography stands out, as debugSemanticColorScheme does for colors.
 */
private val debugTypography = Typography(
    cursive, cursive, cursive, cursive, cursive, cursive, cursive, cursive,
    cursive, cursive, cursive, cursive, cursive, cursive, cursive,
)

/**
 * Wrapper to implicitly flip between the different styles.
 */
@Composable
fun SenseMaterialTheme(
    isDarkMode: Boolean = false,
    isWiserMode: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Recomputed only when a flag changes; each branch yields a semantic scheme and a matching
    // palette, destructured here.
    val (semanticColors, colorsM3) = remember(isDarkMode, isWiserMode) {
        when {
            // Must precede the wiser-only branch: with both flags true, that branch would
            // otherwise pick the light scheme.
            isWiserMode && isDarkMode -> {
                darkColorScheme
                    .copy(text = darkColorScheme.text
                        .copy(primaryText = seSpruceGreen)) to wiserDarkColors
            }

            // For example, wiser without dark mode gives lightColorScheme with primaryText set to
            // seSpruceGreen, paired with wiserLightColors.
            isWiserMode -> {
                lightColorScheme
                    .copy(text = lightColorScheme.text
                        .copy(primaryText = seSpruceGreen)) to wiserLightColors
            }

            isDarkMode -> darkColorScheme to senseOrangeDarkBlueColors
            else -> lightColorScheme to senseOrangeLightColors
        }
    }

    // The real palette is not handed to MaterialTheme; it only reaches content through the Sense
    // locals.
    MaterialTheme(
        colorScheme = debugSemanticColorScheme(),
        typography = debugTypography,
    ) {
        ProvideSenseTheming(colorsM3, semanticColors, content)
    }
}

/**
 * Wraps the SenseColorsM3 palette into a compose theme.
 *
 * You can change to [senseOrangeDarkBlueColors] or [wiserLightColors] to see
 * different palettes.
 */

@Deprecated("Use SemanticColors version instead")
@Composable
fun SenseMaterialTheme(
    colors: SenseColorsM3,
    content: @Composable () -> Unit,
) {
    // Keyed on the palette instance, so an equal palette passed again reuses the computed scheme.
    val semanticColors = remember(colors) {
        // The base semantic scheme follows the palette's own isDark, not a separate flag.
        if (colors.isDark) {
            darkColorScheme
        } else {
            lightColorScheme
        }.let {
            when (colors) {
                // Matches the palette by equality against the two wiser palettes; unlike the
                // flag-based overload, this recolors accentedText rather than primaryText.
                wiserLightColors, wiserDarkColors -> it.copy(text = it.text.copy(accentedText = seSpruceGreen))
                else -> it
            }
        }
    }

    MaterialTheme(
        colorScheme = debugSemanticColorScheme(),
        typography = debugTypography,
    ) {
        ProvideSenseTheming(colors, semanticColors, content)
    }
}

@Composable
private fun ProvideSenseTheming(
    colorsM3: SenseColorsM3,
    semanticColors: SenseSemanticColors,
    content: @Composable () -> Unit,
) {
    // The copies are remembered per input, so a new object is provided only when the input
    // changes.
    val senseColors = remember(colorsM3) { colorsM3.copy() }
    val senseSemanticColors = remember(semanticColors) { semanticColors.copy() }
    // Built from semanticColors alone, though keyed on both inputs.
    val senseTypography = remember(semanticColors, colorsM3) {
        SenseTypography(
            textPrimaryColor = semanticColors.text.primaryText,
            headlineColors = semanticColors.headline,
        )
    }

    // The text selection handle uses the input focus color, and the selection highlight uses that
    // same color at 40% alpha.
    CompositionLocalProvider(
        LocalSenseColors provides senseColors,
        LocalSenseSemanticColors provides senseSemanticColors,
        LocalSenseTypography provides senseTypography,
        LocalTextSelectionColors provides TextSelectionColors(
            handleColor = senseSemanticColors.input.focusColor,
            backgroundColor = senseSemanticColors.input.focusColor.copy(alpha = 0.4f),
        ),
    ) {
        content()
    }
}

/**
 * Copies the style with only its color replaced; like the accessors below, it needs
 * LocalSenseSemanticColors provided.
 */
val TextStyle.primary: TextStyle @Composable get() = copy(color = LocalSenseSemanticColors.current.text.primaryText)

val TextStyle.primaryInverted: TextStyle @Composable get() = copy(color = LocalSenseSemanticColors.current.text.primaryTextInverted)

val TextStyle.secondary: TextStyle @Composable get() = copy(color = LocalSenseSemanticColors.current.text.secondaryText)

val TextStyle.accented: TextStyle @Composable get() = copy(color = LocalSenseSemanticColors.current.text.accentedText)

val TextStyle.disabled: TextStyle @Composable get() = copy(color = LocalSenseSemanticColors.current.text.disabledText)

/** Composable wrapper for re-setting default composition locals in cases where they have been overwritten. */
@Suppress("DEPRECATION_ERROR")
@Composable
fun MaterialThemeDefaultTypography(content: @Composable () -> Unit) {
    // These values are captured before MaterialTheme below replaces them, so the outer ones can be
    // restored afterward.
    val textStyle = LocalTextStyle.current
    val textSelectionColors = LocalTextSelectionColors.current
    val indication = LocalIndication.current
    val rippleTheme = LocalRippleTheme.current
    // Only the typography is reset to Material3 defaults; the values captured above are provided
    // again inside.
    MaterialTheme(typography = Typography()) {
        CompositionLocalProvider(
            LocalIndication provides indication,
            LocalRippleTheme provides rippleTheme,
            LocalTextSelectionColors provides textSelectionColors,
            LocalTextStyle provides textStyle,
            content = content,
        )
    }
}

@Preview
@Composable
private fun SenseMaterialTheme_Preview() {
    // Renders the preview defaults with empty content.
    SenseMaterialThemePreviewDefaults {
    }
}
