/*
 * Holds the app's semantic color roles as one immutable value made of sixteen named groups, and
 * fills it twice, as lightColorScheme and darkColorScheme, mostly from shared palette values
 * referenced by name. A caller picks one scheme and passes it, with a matching dark flag, to
 * toSenseColors or toSenseColorsM3, which copy selected slots into the SenseColors and
 * SenseColorsM3 types. Neither converter reads the survey, timeline, chart, button, wattCheck,
 * toggleState, headline, now or deviceSelector groups, so those slots are carried over by neither.
 * debugSemanticColorScheme builds a Material3 ColorScheme independent of both schemes, painting
 * every role it sets with a single color.
 */
package com.brasarix.theme.color

import androidx.compose.runtime.Stable
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import com.brasarix.theme.legacy.compose.SenseColors

@Stable
data class SenseSemanticColors(
    val background: Background,
    val text: Text,
    val headline: Headline,
    val link: Link,
    val input: Input,
    val toggleState: ToggleState,
    val separator: Separator,
    val status: Status,
    val survey: Survey,
    val navBar: NavBar,
    val now: Now,
    val timeline: Timeline,
    val chart: Chart,
    val button: Button,
    val wattCheck: WattCheck,
    val deviceSelector: DeviceSelector
)

/**
 * Light palette. Most slots point at shared palette values, so changing one of those values
 * recolors every slot that uses it here. The wattCheck energy ring and countdown colors are inline
 * literals instead, so palette changes never reach them. Their dark counterparts are separate literals in
 * darkColorScheme and must be edited by hand to stay in step.
 */
val lightColorScheme = SenseSemanticColors(
    background = Background(
        defaultBackground = white,
        groupedBackground = gray20,
        groupedContainerBackground = white,
        groupedContainerAction = gray40,
    ),
    text = Text(
        primaryText = midnight,
        accentedText = white,
        disabledText = gray60,
        secondaryText = gray40,
        primaryTextInverted = white,
    ),
    headline = Headline(
        primaryHeadline = midnight,
        secondaryHeadline = midnight,
        overline = sunburst,
    ),
    link = Link(
        primaryLink = senseOrange,
    ),
    input = Input(
        inputBackground = gray20,
        disabledInputBackground = gray20,
        primaryInputIcon = midnight,
        secondaryInputIcon = gray40,
        focusColor = gray40,
        disabledInputIcon = twilight,
    ),

    toggleState = ToggleState(
        enabled = Toggle(
            trackOn = brightDay,
            trackOff = gray30,
            outlineOff = gray60,
            knobOn = white,
            knobOff = gray20,
        ),
        disabled = Toggle(
            trackOn = gray30,
            trackOff = gray20,
            outlineOff = gray30,
            knobOn = gray20,
            knobOff = gray20,
        ),
    ),
    separator = Separator(
        primarySeparator = gray30,
        secondarySeparator = gray20,
        extraBoldSeparator = gray60,
    ),
    status = Status(
        danger = errorRed,
    ),
    survey = Survey(
        unselectedWellBackground = gray20,
        selectedWellBackground = horizon,
        stepperEnabledBackground = sunburst,
        stepperDisabledBackground = gray30,
        deviceTagContainerBackground = white,
        deviceTagBackground = gray20,
    ),
    navBar = NavBar(
        background = white,
        unselectedContentColor = gray20,
        selectedContentColor = gray60,
        selectedTabHighlight = sunburst,
    ),
    now = Now(
        background = gray20,
        coverToggleBackground = white,
        bannerBackground = gray30,
    ),
    timeline = Timeline(
        eventBackground = gray20,
        messageBackground = horizon,
        line = gray20,
        cardEventBackground = goldenHour,
        buttonBackground = brightDay,
        buttonText = midnight,
    ),
    chart = Chart(
        primaryChartMark = senseOrange,
        secondaryChartMark = gray50,
        secondaryChartLabel = gray30,
        tertiaryChartMark = sunburst,
        primaryChartLabel = gray60,
        primaryChartAxis = gray30,
        secondaryChartAxis = gray20,
    ),
    button = Button(
        pressedBackground = sunburst,
        primaryBackground = senseOrange,
        secondaryBackground = gray20,
        secondaryInvertedBackground = white,
        secondaryPressedBackground = sunburst,
        backButton = midnight,
        disabledBackground = gray30,
    ),
    wattCheck = WattCheck(
        energyRing1 = Color(0xFFFFCE69),
        energyRing2 = Color(0xFFFFDD88),
        energyRing3 = Color(0xFFFFEAAF),
        energyRing4 = Color(0xFFFFF1CD),
        energyRingBackground = Color(0xFFFFF8E4),
        countDownRingInner = Color(0xFFFEAB7C),
        countDownRingOuter = Color(0xFFFFE1CB),
        wattDotError = errorRed,
        wattDotPrimary = senseOrange,
    ),
    deviceSelector = DeviceSelector(
        background = clouds,
        border = clearSky,
    ),
)
/**
 * Dark palette, filled field for field like lightColorScheme. Several slots keep the same value in
 * both modes: accentedText (white), enabled toggle trackOn (brightDay) and knobOn (white), timeline
 * buttonBackground and buttonText, button pressedBackground and secondaryPressedBackground
 * (sunburst), status danger, and link primaryLink. To make one of them differ by mode, change it in both schemes.
 */
val darkColorScheme = SenseSemanticColors(
    background = Background(
        defaultBackground = midnight,
        groupedBackground = midnight,
        groupedContainerBackground = dusk,
        groupedContainerAction = clearSky,
    ),
    text = Text(
        primaryText = white,
        accentedText = white,
        disabledText = morning,
        secondaryText = rainyDay,
        primaryTextInverted = midnight,
    ),
    headline = Headline(
        primaryHeadline = white,
        secondaryHeadline = white,
        overline = morning,
    ),
    link = Link(
        primaryLink = senseOrange,
    ),
    input = Input(
        inputBackground = blueHour,
        disabledInputBackground = dusk,
        primaryInputIcon = gray30,
        secondaryInputIcon = clearSky,
        focusColor = rainyDay,
        disabledInputIcon = clearSky,
    ),

    toggleState = ToggleState(
        enabled = Toggle(
            trackOn = brightDay,
            trackOff = blueHour,
            outlineOff = rainyDay,
            knobOn = white,
            knobOff = midnight,
        ),
        disabled = Toggle(
            trackOn = blueHour,
            trackOff = dusk,
            outlineOff = blueHour,
            knobOn = clearSky,
            knobOff = midnight,
        ),
    ),
    separator = Separator(
        primarySeparator = rainyDay,
        secondarySeparator = blueHour,
        extraBoldSeparator = morning,
    ),
    status = Status(
        danger = errorRed,
    ),
    survey = Survey(
        unselectedWellBackground = dusk,
        selectedWellBackground = twilight,
        stepperEnabledBackground = senseOrange,
        stepperDisabledBackground = dusk,
        deviceTagContainerBackground = dusk,
        deviceTagBackground = twilight,
    ),
    navBar = NavBar(
        background = dusk,
        unselectedContentColor = twilight,
        selectedContentColor = morning,
        selectedTabHighlight = senseOrange,
    ),
    now = Now(
        background = dusk,
        coverToggleBackground = midnight,
        bannerBackground = blueHour,
    ),
    timeline = Timeline(
        eventBackground = dusk,
        messageBackground = twilight,
        line = twilight,
        cardEventBackground = twilight,
        buttonBackground = brightDay,
        buttonText = midnight,
    ),
    chart = Chart(
        primaryChartMark = senseOrange,
        secondaryChartMark = morning,
        secondaryChartLabel = rainyDay,
        tertiaryChartMark = senseOrange,
        primaryChartLabel = morning,
        primaryChartAxis = rainyDay,
        secondaryChartAxis = blueHour,
    ),
    button = Button(
        pressedBackground = sunburst,
        primaryBackground = senseOrange,
        secondaryBackground = blueHour,
        secondaryInvertedBackground = dusk,
        secondaryPressedBackground = sunburst,
        backButton = white,
        disabledBackground = dusk,
    ),
    wattCheck = WattCheck(
        energyRing1 = Color(0xFF14408E),
        energyRing2 = Color(0xFF133A7E),
        energyRing3 = Color(0xFF042866),
        energyRing4 = Color(0xFF021F50),
        energyRingBackground = Color(0xFF021940),
        countDownRingInner = Color(0xFF133A7E),
        countDownRingOuter = Color(0xFF042866),
        wattDotError = errorRed,
        wattDotPrimary = senseOrange,
    ),
    deviceSelector = DeviceSelector(
        background = dusk,
        border = clearSky,
    ),
)
/**
 * Sets each ColorScheme parameter listed here to the same color, Magenta unless debugColor is
 * given, and touches neither lightColorScheme nor darkColorScheme. With this scheme in place, any
 * component still colored from a Material role rather than a semantic slot renders in that one
 * color and stands out. Because every on-color equals its container color (for example, onPrimary
 * equals primary and onSurface equals surface), text and icons drawn with those roles vanish
 * against their backgrounds. Passing Color.Green paints all thirty listed roles green instead.
 */
fun debugSemanticColorScheme(debugColor: Color = Color.Magenta) = ColorScheme(
    background = debugColor,
    onBackground = debugColor,

    primary = debugColor,
    primaryContainer = debugColor,
    onPrimary = debugColor,
    onPrimaryContainer = debugColor,

    secondary = debugColor,
    secondaryContainer = debugColor,
    onSecondary = debugColor,
    onSecondaryContainer = debugColor,

    tertiary = debugColor,
    tertiaryContainer = debugColor,
    onTertiary = debugColor,
    onTertiaryContainer = debugColor,

    surface = debugColor,
    surfaceVariant = debugColor,
    onSurface = debugColor,
    onSurfaceVariant = debugColor,
    surfaceTint = debugColor,

    outline = debugColor,
    outlineVariant = debugColor,
    scrim = debugColor,

    inverseSurface = debugColor,
    inversePrimary = debugColor,
    inverseOnSurface = debugColor,

    error = debugColor,
    onError = debugColor,
    errorContainer = debugColor,
    onErrorContainer = debugColor,
)

/**
 * Maps semantic slots onto the legacy SenseColors, and the names don't line up one to one.
 * link.primaryLink feeds both primary and primaryLink, and navBar.selectedContentColor feeds both
 * activeNavTextColor and activeNavIconColor. Recoloring one semantic slot therefore moves several
 * legacy slots at once. solar and battery come from senseSolar and senseBattery, which don't
 * depend on the receiver, so they match in light and dark. isDark is passed through as given; the
 * caller has to pass the flag that matches the receiver scheme.
 */
fun SenseSemanticColors.toSenseColors(isDark: Boolean): SenseColors =
    SenseColors(
        isDark = isDark,
        primary = link.primaryLink,
        textPrimaryColor = text.primaryText,
        backgroundColor = background.groupedBackground,
        containerBackground = background.groupedContainerBackground,
        screenBackground = background.defaultBackground,
        error = status.danger,
        solar = senseSolar,
        battery = senseBattery,
        navBackgroundColor = navBar.background,
        defaultNavContentColor = navBar.unselectedContentColor,
        activeNavTextColor = navBar.selectedContentColor,
        activeNavIndicatorColor = navBar.selectedTabHighlight,
        activeNavIconColor = navBar.selectedContentColor,
        secondaryTextColor = text.secondaryText,
        groupedContainerActionColor = background.groupedContainerAction,
        inputFocus = input.focusColor,
        extraBoldSeparator = separator.extraBoldSeparator,
        primarySeparator = separator.primarySeparator,
        primaryLink = link.primaryLink,
        disabledText = text.disabledText,
        accentedText = text.accentedText,
    )
/**
 * Builds the smaller SenseColorsM3 from ten values, using the same primary, error, solar, battery,
 * background and text sources as toSenseColors but under different names. groupedBackground
 * becomes background and secondaryText becomes textSecondaryColor, and there are no nav, input,
 * separator or separate primaryLink slots. Traced with darkColorScheme and isDarkMode = true, it
 * gives primary senseOrange, screenBackground midnight, background midnight, containerBackground
 * dusk, textPrimaryColor white and textSecondaryColor rainyDay. Calling it on lightColorScheme
 * with true would give isDark true alongside a white screenBackground, since nothing compares the
 * flag with the colors.
 */
fun SenseSemanticColors.toSenseColorsM3(isDarkMode: Boolean): SenseColorsM3 =
    SenseColorsM3(
        primary = link.primaryLink,
        error = status.danger,
        solar = senseSolar,
        battery = senseBattery,
        isDark = isDarkMode,
        screenBackground = background.defaultBackground,
        background = background.groupedBackground,
        containerBackground = background.groupedContainerBackground,
        textPrimaryColor = text.primaryText,
        textSecondaryColor = text.secondaryText,
    )
