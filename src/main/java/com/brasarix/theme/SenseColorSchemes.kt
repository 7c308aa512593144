/*
 * Defines fixed SenseColorsM3 palettes for the sense orange and wiser looks, each in a light and a
 * dark variant. m3ColorFromTheme maps a legacy Theme to one of them using the theme's type and its
 * isDarkMode flag. A SemanticTheme is the exception: it gets a palette built from the light or
 * dark color scheme on each call.
 */
package com.brasarix.theme

import com.brasarix.theme.color.SenseColorsM3
import com.brasarix.theme.color.clouds
import com.brasarix.theme.color.darkColorScheme
import com.brasarix.theme.color.lightColorScheme
import com.brasarix.theme.color.midnight
import com.brasarix.theme.color.seHoneysuckleOrange
import com.brasarix.theme.color.seLifeGreen
import com.brasarix.theme.color.seSpruceGreen
import com.brasarix.theme.color.senseBattery
import com.brasarix.theme.color.senseGreen
import com.brasarix.theme.color.senseOrange
import com.brasarix.theme.color.senseSolar
import com.brasarix.theme.color.toSenseColorsM3
import com.brasarix.theme.legacy.SemanticTheme
import com.brasarix.theme.legacy.SpruceGreenTheme
import com.brasarix.theme.legacy.Theme

val senseOrangeLightColors =
    SenseColorsM3(
        primary = senseOrange,
        solar = senseSolar,
        battery = senseBattery,
        green = senseGreen.copy(alpha = 0.7f),
        isDark = false,
        textSecondaryColor = lightColorScheme.text.secondaryText,
    )

/**
 * Unlike the light orange set, this one passes no textSecondaryColor, so that value falls back to
 * the SenseColorsM3 constructor default.
 */
val senseOrangeDarkColors =
    SenseColorsM3(
        primary = senseOrange,
        solar = senseSolar,
        battery = senseBattery,
        green = senseGreen.copy(alpha = 0.7f),
        isDark = true,
    )

/**
 * Matches senseOrangeDarkColors except that it sets the midnight screen background, the clouds
 * container background and the dark scheme's secondary text color.
 */
val senseOrangeDarkBlueColors =
    SenseColorsM3(
        primary = senseOrange,
        solar = senseSolar,
        battery = senseBattery,
        green = senseGreen.copy(alpha = 0.7f),
        isDark = true,
        screenBackground = midnight,
        containerBackground = clouds,
        textSecondaryColor = darkColorScheme.text.secondaryText,
    )

/**
 * The wiser sets also set secondary and take battery from seHoneysuckleOrange. Green keeps its
 * default.
 */
val wiserLightColors =
    SenseColorsM3(
        primary = seSpruceGreen,
        secondary = seLifeGreen,
        solar = senseSolar,
        battery = seHoneysuckleOrange,
        isDark = false,
    )

/**
 * Identical to wiserLightColors except for isDark.
 */
val wiserDarkColors =
    SenseColorsM3(
        primary = seSpruceGreen,
        secondary = seLifeGreen,
        solar = senseSolar,
        battery = seHoneysuckleOrange,
        isDark = true,
    )

fun m3ColorFromTheme(theme: Theme): SenseColorsM3 {
    // The checks run top to bottom, so a theme matching SpruceGreenTheme is handled before the
    // SemanticTheme test is reached.
    return when (theme) {
        is SpruceGreenTheme -> {
            if (theme.isDarkMode) {
                wiserDarkColors
            } else {
                wiserLightColors
            }
        }
        is SemanticTheme -> {
            (if (theme.isDarkMode) darkColorScheme else lightColorScheme)
                .toSenseColorsM3(theme.isDarkMode)
        }
        else -> {
            // Any theme that matches neither type above gets the sense orange palette, chosen only
            // by isDarkMode.
            if (theme.isDarkMode) {
                senseOrangeDarkColors
            } else {
                senseOrangeLightColors
            }
        }
    }
}
