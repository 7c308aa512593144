/*
 * Holds a theme's color palette as Compose snapshot states, so composables that read a color
 * recompose when it changes. The constructor fills in any color that is not given, using a default
 * chosen by isDark or derived from primary. Each value is stored once in a state property whose
 * setter is private. The palette changes in place only through update, which overwrites every
 * state from another instance. copy instead takes a detached snapshot that later updates to this
 * object do not touch.
 */
package com.brasarix.theme.legacy.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import com.brasarix.theme.color.errorRed
import com.brasarix.theme.color.gray20
import com.brasarix.theme.color.gray30
import com.brasarix.theme.color.gray40
import com.brasarix.theme.color.gray50
import com.brasarix.theme.color.gray60
import com.brasarix.theme.color.gray80
import com.brasarix.theme.color.gray90
import com.brasarix.theme.color.senseDarkGreen
import com.brasarix.theme.color.senseGreen
import com.brasarix.theme.color.senseOrange
import com.brasarix.theme.color.textPrimaryDark
import com.brasarix.theme.color.textPrimaryLight
import com.brasarix.theme.color.twilight
import com.brasarix.theme.color.white

/**
 * Defaults are evaluated once, at construction, so a derived color stays fixed. For example, a
 * primary at full alpha gives a usageGraph of the same color at alpha 0.7, and that usageGraph
 * does not follow a later change to primary. Only primary, solar and battery have no default and
 * must always be passed.
 */
class SenseColors(
    isDark: Boolean = false,
    primary: Color,
    secondary: Color = primary,
    textPrimaryColor: Color = if (isDark) textPrimaryDark else textPrimaryLight,
    backgroundColor: Color = if (isDark) gray90 else gray20,
    containerBackground: Color = if (isDark) gray80 else white,
    screenBackground: Color = if (isDark) gray90 else white,
    green: Color = senseGreen,
    darkGreen: Color = senseDarkGreen,
    error: Color = errorRed,
    solar: Color,
    battery: Color,
    usageGraph: Color = primary.copy(alpha = 0.7f),
    controlPill: Color = primary,
    navBackgroundColor: Color = if (isDark) gray90 else white,
    defaultNavContentColor: Color = if (isDark) gray40 else gray60,
    activeNavTextColor: Color = if (isDark) white else gray90,
    activeNavIndicatorColor: Color = if (isDark) primary else gray30,
    activeNavIconColor: Color = if (isDark) white else primary,
    secondaryTextColor: Color = if (isDark) gray50 else gray60,
    groupedContainerActionColor: Color = gray40,
    inputFocus: Color = twilight,
    extraBoldSeparator: Color = gray60,
    primarySeparator: Color = gray30,
    primaryLink: Color = senseOrange,
    disabledText: Color = gray40,
    accentedText: Color = senseOrange,
) {
    /**
     * isDark is state like the colors, so readers that branch on it recompose after update changes
     * it. Changing it does not recolor anything by itself, because the dark and light choices were
     * already made by the defaults.
     */
    var isDark by mutableStateOf(isDark)
        private set

    /**
     * Copies each state from other one by one, so composables keep reading this same instance.
     * Writing an equal value does not invalidate a snapshot state, so only the colors that really
     * differ cause recomposition. Nothing is recomputed: derived colors are taken from other as
     * they are, not rebuilt from its primary. A property added to the class must also be assigned
     * here, or it keeps its old value.
     */
    fun update(other: SenseColors) {
        this.isDark = other.isDark
        this.primary = other.primary
        this.secondary = other.secondary
        this.textPrimaryColor = other.textPrimaryColor
        this.backgroundColor = other.backgroundColor
        this.containerBackground = other.containerBackground
        this.screenBackground = other.screenBackground
        this.green = other.green
        this.darkGreen = other.darkGreen
        this.error = other.error
        this.solar = other.solar
        this.battery = other.battery
        this.usageGraph = other.usageGraph
        this.controlPill = other.controlPill
        this.navBackgroundColor = other.navBackgroundColor
        this.defaultNavContentColor = other.defaultNavContentColor
        this.activeNavTextColor = other.activeNavTextColor
        this.activeNavIndicator = other.activeNavIndicator
        this.activeNavIcon = other.activeNavIcon
        this.secondaryTextColor = other.secondaryTextColor
        this.groupedContainerActionColor = other.groupedContainerActionColor
        this.inputFocus = other.inputFocus
        this.extraBoldSeparator = other.extraBoldSeparator
        this.primarySeparator = other.primarySeparator
        this.primaryLink = other.primaryLink
        this.disabledText = other.disabledText
        this.accentedText = other.accentedText
    }

    // screenBackground, navBackgroundColor and defaultNavContentColor are copied like the rest
    fun copy(): SenseColors {
        // Every parameter is passed explicitly, so no default is re-evaluated and derived colors
        // keep their current values. The new instance owns fresh state objects, so a later update
        // on either object leaves the other unchanged.
        return SenseColors(
            isDark = isDark,
            primary = primary,
            secondary = secondary,
            textPrimaryColor = textPrimaryColor,
            backgroundColor = backgroundColor,
            containerBackground = containerBackground,
            screenBackground = screenBackground,
            green = green,
            darkGreen = darkGreen,
            error = error,
            solar = solar,
            battery = battery,
            usageGraph = usageGraph,
            controlPill = controlPill,
            navBackgroundColor = navBackgroundColor,
            defaultNavContentColor = defaultNavContentColor,
            activeNavTextColor = activeNavTextColor,
            activeNavIndicatorColor = activeNavIndicator,
            activeNavIconColor = activeNavIcon,
            secondaryTextColor = secondaryTextColor,
            groupedContainerActionColor = groupedContainerActionColor,
            inputFocus = inputFocus,
            extraBoldSeparator = extraBoldSeparator,
            primarySeparator = primarySeparator,
            primaryLink = primaryLink,
            disabledText = disabledText,
            accentedText = accentedText,
        )
    }

    /**
     * Each color property from here on follows the same pattern: a snapshot state seeded from the
     * constructor parameter of the same name, readable by anyone but writable only through update.
     */
    var primary by mutableStateOf(primary)
        private set

    var secondary by mutableStateOf(secondary)
        private set

    var textPrimaryColor by mutableStateOf(textPrimaryColor)
        private set

    var backgroundColor by mutableStateOf(backgroundColor)
        private set

    var containerBackground by mutableStateOf(containerBackground)
        private set

    var screenBackground by mutableStateOf(screenBackground)
        private set

    var green by mutableStateOf(green)
        private set

    var darkGreen by mutableStateOf(darkGreen)
        private set

    var error by mutableStateOf(error)
        private set

    var solar by mutableStateOf(solar)
        private set

    var battery by mutableStateOf(battery)
        private set

    var usageGraph by mutableStateOf(usageGraph)
        private set

    var controlPill by mutableStateOf(controlPill)
        private set

    var navBackgroundColor by mutableStateOf(navBackgroundColor)
        private set

    var defaultNavContentColor by mutableStateOf(defaultNavContentColor)
        private set

    var activeNavTextColor by mutableStateOf(activeNavTextColor)
        private set

    /**
     * Seeded from the constructor parameter activeNavIndicatorColor, so the property name differs
     * from the parameter name. copy passes this value back under the parameter name.
     */
    var activeNavIndicator by mutableStateOf(activeNavIndicatorColor)
        private set

    /**
     * Likewise seeded from activeNavIconColor, and passed back under that name by copy.
     */
    var activeNavIcon by mutableStateOf(activeNavIconColor)
        private set

    var secondaryTextColor by mutableStateOf(secondaryTextColor)
        private set

    var groupedContainerActionColor by mutableStateOf(groupedContainerActionColor)
        private set

    var inputFocus by mutableStateOf(inputFocus)
        private set

    var extraBoldSeparator by mutableStateOf(extraBoldSeparator)
        private set

    var primarySeparator by mutableStateOf(primarySeparator)
        private set

    var primaryLink by mutableStateOf(primaryLink)
        private set

    var disabledText by mutableStateOf(disabledText)
        private set

    /**
     * accentedText and primaryLink share a default but are separate states, so a palette passed to
     * update can set them apart.
     */
    var accentedText by mutableStateOf(accentedText)
        private set
}
