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
 * The grid is home's green at 70% alpha, so the two flows differ only by opacity.
 */
internal val senseOrangeLightColors = SenseColors(
    isDarkMode = false,
    primary = senseOrange,
    solar = senseSolar,
    battery = senseBattery,
    grid = senseGreen.copy(alpha = .7f),
    home = senseGreen,
    primarySelectedIndicator = senseOrangeSelectedIndicatorColor
)

internal val senseOrangeDarkColors = SenseColors(
    isDarkMode = true,
    primary = senseOrange,
    solar = senseSolar,
    battery = senseBattery,
    grid = senseGreen.copy(alpha = .7f),
    home = senseGreen,
    primarySelectedIndicator = sunburst
)

/**
 * Every field not set here keeps the SenseColors default, unlike the dark variant below, which
 * takes most of its surface colors from darkColorScheme.
 */
internal val wiserLightColors = SenseColors(
    isDarkMode = false,
    primary = seSpruceGreen,
    secondary = seLifeGreen,
    solar = senseSolar,
    battery = seHoneysuckleOrange
)

internal val wiserDarkColors = SenseColors(
    isDarkMode = true,
    primary = seSpruceGreen,
    secondary = seLifeGreen,
    text = darkColorScheme.text.primaryText,
    background = darkColorScheme.background.groupedBackground,
    groupedContainerBackground = darkColorScheme.background.groupedContainerBackground,
    defaultBackground = darkColorScheme.background.defaultBackground,
    danger = darkColorScheme.status.danger,
    solar = senseSolar,
    battery = seHoneysuckleOrange,
    bottomBarBackground = darkColorScheme.navBar.background,
    bottomBarInactiveIconAndText = darkColorScheme.navBar.unselectedContentColor,
    primarySelectedIndicator = darkColorScheme.navBar.selectedTabHighlight,
    primarySelectedText = seSpruceGreen,
    primarySelectedIcon = seSpruceGreen
)

/**
 * Branches are tested in order. Any Theme that matches neither type falls back to the orange
 * palette, chosen only by isDarkMode.
 */
internal fun colorFromTheme(theme: Theme): SenseColors =
    when (theme) {
        is SpruceGreenTheme -> if (theme.isDarkMode) wiserDarkColors else wiserLightColors
        is SemanticTheme -> toSenseColors(
            if (theme.isDarkMode) {
                darkColorScheme
            } else {
                lightColorScheme
            },
            theme.isDarkMode
        )
        else -> if (theme.isDarkMode) senseOrangeDarkColors else senseOrangeLightColors
    }
