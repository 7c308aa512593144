/*
 * Builds fixed SenseColors palettes for an orange look and a spruce-green look, and picks one for
 * a given Theme. colorFromTheme checks the theme's type first and its isDarkMode flag second.
 * Spruce-green themes get the wiser palettes, and semantic themes convert the shared light or dark
 * scheme through toSenseColors. Any other theme falls back to the orange palettes. The orange and
 * wiser branches hand back shared top-level instances, not fresh copies.
 */
package com.brasarix.theme.legacy.compose

import com.brasarix.theme.color.darkColorScheme
import com.brasarix.theme.color.lightColorScheme
import com.brasarix.theme.color.senseBattery
import com.brasarix.theme.color.senseGreen
import com.brasarix.theme.color.senseOrange
import com.brasarix.theme.color.senseOrangeSelectedIndicatorColor
import com.brasarix.theme.color.senseSolar
import com.brasarix.theme.color.seHoneysuckleOrange
import com.brasarix.theme.color.seLifeGreen
import com.brasarix.theme.color.seSpruceGreen
import com.brasarix.theme.color.sunburst
import com.brasarix.theme.color.toSenseColors
import com.brasarix.theme.legacy.SemanticTheme
import com.brasarix.theme.legacy.SpruceGreenTheme
import com.brasarix.theme.legacy.Theme

/**
 * The grid (darkGreen) is home's green at 70% alpha, so the two flows differ only by opacity.
 */
internal val senseOrangeLightColors = SenseColors(
    isDark = false,
    primary = senseOrange,
    solar = senseSolar,
    battery = senseBattery,
    darkGreen = senseGreen.copy(alpha = .7f),
    green = senseGreen,
    activeNavIndicatorColor = senseOrangeSelectedIndicatorColor
)

/**
 * Matches the light orange palette except for isDark and the nav indicator, which uses sunburst
 * instead of the orange selected-indicator colour.
 */
internal val senseOrangeDarkColors = SenseColors(
    isDark = true,
    primary = senseOrange,
    solar = senseSolar,
    battery = senseBattery,
    darkGreen = senseGreen.copy(alpha = .7f),
    green = senseGreen,
    activeNavIndicatorColor = sunburst
)

/**
 * Leaves every text, surface and nav argument at its SenseColors default, unlike the dark variant
 * below.
 */
internal val wiserLightColors = SenseColors(
    isDark = false,
    primary = seSpruceGreen,
    secondary = seLifeGreen,
    solar = senseSolar,
    battery = seHoneysuckleOrange
)

/**
 * Takes surfaces, text, error and nav colours from darkColorScheme, but keeps the nav text and
 * icon spruce green so the active tab matches primary.
 */
internal val wiserDarkColors = SenseColors(
    isDark = true,
    primary = seSpruceGreen,
    secondary = seLifeGreen,
    textPrimaryColor = darkColorScheme.text.primaryText,
    backgroundColor = darkColorScheme.background.groupedBackground,
    containerBackground = darkColorScheme.background.groupedContainerBackground,
    screenBackground = darkColorScheme.background.defaultBackground,
    error = darkColorScheme.status.danger,
    solar = senseSolar,
    battery = seHoneysuckleOrange,
    navBackgroundColor = darkColorScheme.navBar.background,
    defaultNavContentColor = darkColorScheme.navBar.unselectedContentColor,
    activeNavIndicatorColor = darkColorScheme.navBar.selectedTabHighlight,
    activeNavTextColor = seSpruceGreen,
    activeNavIconColor = seSpruceGreen
)

/**
 * The is checks run top to bottom, so the first matching branch wins. For example, a dark theme
 * that is neither SpruceGreenTheme nor SemanticTheme gets senseOrangeDarkColors.
 */
internal fun colorFromTheme(theme: Theme): SenseColors =
    when (theme) {
        is SpruceGreenTheme -> if (theme.isDarkMode) wiserDarkColors else wiserLightColors
        is SemanticTheme -> (
            if (theme.isDarkMode) {
                darkColorScheme
            } else {
                lightColorScheme
            }
        ).toSenseColors(theme.isDarkMode)
        else -> if (theme.isDarkMode) senseOrangeDarkColors else senseOrangeLightColors
    }
