/*
 * Wraps content in the theme: a Theme or SenseColors value becomes composition locals for colors
 * and legacy typography, and inside them Material's own colors and typography are set to debug
 * values. The remembered colors object is updated in place on each recomposition, while the
 * typography is rebuilt only when a new colors instance arrives. The preview wrapper picks light
 * or dark from the system setting and adds preview string and format locals.
 */
package com.brasarix.theme.legacy.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

import com.brasarix.strings.LocalSenseStrings
import com.brasarix.strings.SenseStringsPreview
import com.brasarix.strings.util.FormatUtilPreview
import com.brasarix.strings.util.LocalFormatUtil
import com.brasarix.theme.color.darkColorScheme
import com.brasarix.theme.color.lightColorScheme
import com.brasarix.theme.color.toSenseColors
import com.brasarix.theme.legacy.Theme

/**
 * Reading this local with no SenseTheme above it throws, since there is no default palette.
 */
val LocalSenseColors = staticCompositionLocalOf<SenseColors> { error("No SenseColors provided") }

@Composable
fun SenseTheme(
    theme: Theme,
    content: @Composable () -> Unit,
) {
    SenseTheme(
        colorFromTheme(theme),
        content
    )
}

@Composable
fun SenseTheme(
    colors: SenseColors,
    content: @Composable () -> Unit
) {
    ProvideSenseTheming(
        colors,
    ) {
        // Material gets debug colors rather than the Sense palette; only its light or dark flag
        // follows colors.isDark.
        MaterialTheme(
            colors = debugColors(
                colors.isDark
            ),
            typography = getDebugTypography(),
            content = content
        )
    }
}

@Composable
private fun ProvideSenseTheming(
    colors: SenseColors,
    content: @Composable () -> Unit,
) {
    // The provided colors are copied once and then kept in sync with each recomposition
    val rememberedColors = remember {
        colors.copy()
    }

    // Keyed on the colors argument, so passing a different instance rebuilds the typography, but
    // in-place updates to the remembered copy do not.
    val legacyTypography = remember(colors) {
        SenseTypographyLegacy(
            colors.primary,
            colors.textPrimaryColor,
            colors.secondaryTextColor,
        )
    }

    rememberedColors.update(colors)

    CompositionLocalProvider(
        LocalSenseColors provides rememberedColors,
        LocalSenseTypographyLegacy provides legacyTypography,
        content = content
    )
}

/**
 * Every Material color slot gets the same debugColor, Magenta by default, and isLight is the
 * inverse of darkTheme.
 */
fun debugColors(
    darkTheme: Boolean,
    debugColor: Color = Color.Magenta
) = Colors(
    primary = debugColor,
    primaryVariant = debugColor,
    secondary = debugColor,
    secondaryVariant = debugColor,
    background = debugColor,
    surface = debugColor,
    error = debugColor,
    onPrimary = debugColor,
    onSecondary = debugColor,
    onBackground = debugColor,
    onSurface = debugColor,
    onError = debugColor,
    isLight = !darkTheme
)

@Composable
fun SenseThemePreviewDefaults(
    vararg additionalLocals: ProvidedValue<*>,
    content: @Composable () -> Unit
) = SenseTheme(
    isSystemInDarkTheme().let { isDark ->
        (if (isDark) darkColorScheme else lightColorScheme).toSenseColors(isDark)
    }
) {
    // Adds the preview string and format locals, plus any caller-supplied ones, around the
    // content.
    CompositionLocalProvider(
        LocalFormatUtil provides FormatUtilPreview,
        LocalSenseStrings provides SenseStringsPreview,
        *additionalLocals
    ) {
        content()
    }
}
