package com.brasarix.theme.color

import androidx.compose.runtime.Stable
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import com.brasarix.theme.legacy.compose.SenseColors

/**
 * Marked stable so Compose can skip recomposing readers when an equal instance is passed.
 */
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
 * recolors every slot that uses it here. The wattCheck card and form colors are inline literals
 * instead, so palette changes never reach them. Their dark counterparts are separate literals in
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
        linkText = sunburst,
    ),
    headline = Headline(
        primaryHeadline = midnight,
        clearHeadline = midnight,
        placeholder = sunburst,
    ),
    link = Link(
        primaryLink = senseOrange,
    ),
    input = Input(
        field = gray20,
        container = gray20,
        containerText = midnight,
        containerLabel = gray40,
        focusColor = gray40,
        placeholder = twilight,
    ),

    toggleState = ToggleState(
        on = Toggle(
            track = brightDay,
            trackBorder = gray20,
            icon = gray60,
            iconBorder = gray60,
            background = white,
        ),
        off = Toggle(
            track = gray30,
            trackBorder = gray20,
            icon = gray30,
            iconBorder = gray30,
            background = gray20,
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
        container = gray20,
        header = horizon,
        icon = sunburst,
        text = gray30,
        border = white,
        button = gray20,
    ),
    navBar = NavBar(
        background = white,
        unselectedContentColor = gray20,
        selectedContentColor = gray60,
        selectedTabHighlight = sunburst,
    ),
    now = Now(
        consumption = gray20,
        usage = white,
        production = gray30,
    ),
    timeline = Timeline(
        path = gray20,
        marker = horizon,
        lines = gray20,
        block = goldenHour,
        blockNeedsSetup = brightDay,
        markerText = midnight,
    ),
    chart = Chart(
        bar = senseOrange,
        barNeedsSetup = gray50,
        scrubber = gray30,
        deviceBg = sunburst,
        labels = gray60,
        axis = gray30,
        background = gray20,
    ),
    button = Button(
        buttonToggled = sunburst,
        prominent = senseOrange,
        secondary = gray20,
        buttonLabel = white,
        utilityMessageBG = sunburst,
        secondaryText = gray30,
        disabledIcon = gray30,
    ),
    wattCheck = WattCheck(
        cardOverview = Color(0xFFFFCE69),
        cardOverviewMessaging = Color(0xFFFFDD88),
        cardDetailBackground = Color(0xFFFFEAAF),
        cardSubmittedMessageBackground = Color(0xFFFFF1CD),
        cardDisclaimer = Color(0xFFFFF8E4),
        formInputFieldBackground = Color(0xFFFEAB7C),
        formInputFieldText = Color(0xFFFFE1CB),
        formBorder = gray30,
        btnBackground = senseOrange,
    ),
    deviceSelector = DeviceSelector(
        cardBackground = clouds,
        cardSelected = clearSky,
    ),
)
/**
 * Dark palette, filled field for field like lightColorScheme. Several slots keep the same value in
 * both modes: accentedText (white), toggle on track (brightDay) and background (white), timeline
 * blockNeedsSetup and markerText, button buttonToggled and utilityMessageBG (sunburst), status
 * danger, and link primaryLink. To make one of them differ by mode, change it in both schemes.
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
        linkText = senseOrange,
    ),
    headline = Headline(
        primaryHeadline = white,
        clearHeadline = white,
        placeholder = morning,
    ),
    link = Link(
        primaryLink = senseOrange,
    ),
    input = Input(
        field = blueHour,
        container = dusk,
        containerText = gray30,
        containerLabel = clearSky,
        focusColor = rainyDay,
        placeholder = clearSky,
    ),

    toggleState = ToggleState(
        on = Toggle(
            track = brightDay,
            trackBorder = blueHour,
            icon = clearSky,
            iconBorder = clearSky,
            background = white,
        ),
        off = Toggle(
            track = blueHour,
            trackBorder = dusk,
            icon = blueHour,
            iconBorder = rainyDay,
            background = midnight,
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
        container = dusk,
        header = twilight,
        icon = senseOrange,
        text = dusk,
        border = dusk,
        button = twilight,
    ),
    navBar = NavBar(
        background = dusk,
        unselectedContentColor = twilight,
        selectedContentColor = morning,
        selectedTabHighlight = senseOrange,
    ),
    now = Now(
        consumption = dusk,
        usage = midnight,
        production = blueHour,
    ),
    timeline = Timeline(
        path = dusk,
        marker = twilight,
        lines = twilight,
        block = twilight,
        blockNeedsSetup = brightDay,
        markerText = midnight,
    ),
    chart = Chart(
        bar = senseOrange,
        barNeedsSetup = morning,
        scrubber = rainyDay,
        deviceBg = senseOrange,
        labels = morning,
        axis = rainyDay,
        background = blueHour,
    ),
    button = Button(
        buttonToggled = sunburst,
        prominent = senseOrange,
        secondary = blueHour,
        buttonLabel = dusk,
        utilityMessageBG = sunburst,
        secondaryText = twilight,
        disabledIcon = dusk,
    ),
    wattCheck = WattCheck(
        cardOverview = Color(0xFF14408E),
        cardOverviewMessaging = Color(0xFF133A7E),
        cardDetailBackground = Color(0xFF042866),
        cardSubmittedMessageBackground = Color(0xFF021F50),
        cardDisclaimer = Color(0xFF021940),
        formInputFieldBackground = Color(0xFF133A7E),
        formInputFieldText = Color(0xFF042866),
        formBorder = dusk,
        btnBackground = senseOrange,
    ),
    deviceSelector = DeviceSelector(
        cardBackground = dusk,
        cardSelected = clearSky,
    ),
)
/**
 * Sets every Material3 ColorScheme slot to the one debugColor, Magenta unless overridden. Anything
 * drawn from this scheme therefore shows in that single color, which separates it from colors
 * taken from SenseSemanticColors.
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
 * text.accentedText feeds primaryBorder, utilityForeground and windowInativeBackground.
 * navBar.selectedContentColor feeds both navigationActive and navigationText. Renaming or
 * recoloring one semantic slot therefore moves several legacy slots at once. brandBackground and
 * utilityAccent come from senseSolar and senseBattery, which don't depend on the receiver, so they
 * match in light and dark. isDarkMode is passed through as given; the caller has to pass the flag
 * that matches the receiver scheme.
 */
fun SenseSemanticColors.toSenseColors(isDarkMode: Boolean): SenseColors =
    SenseColors(
        isDarkMode = isDarkMode,
        primaryBorder = text.accentedText,
        primaryBackground = text.primaryText,
        secondaryBackground = background.groupedBackground,
        disabledForeground = background.groupedContainerBackground,
        disabledBackground = background.defaultBackground,
        dangerBackground = status.danger,
        brandBackground = senseSolar,
        utilityAccent = senseBattery,
        utilityForeground = text.accentedText,
        navigationInactive = navBar.unselectedContentColor,
        navigationActive = navBar.selectedContentColor,
        navigationHighlight = navBar.selectedTabHighlight,
        navigationText = navBar.selectedContentColor,
        navigationBackground = navBar.background,
        uiElementFillLight = text.secondaryText,
        uiElementFillDark = background.groupedContainerAction,
        uiElementFillBrand = input.focusColor,
        uiElementBorderHeavy = separator.extraBoldSeparator,
        uiElementBorderDark = separator.primarySeparator,
        textLink = link.primaryLink,
        textDisabled = text.disabledText,
        windowInativeBackground = text.accentedText,
    )
/**
 * Material3-style counterpart of toSenseColors. As there, solar and battery are the same whichever
 * scheme is the receiver, and isDark is copied from the argument, not inferred from the receiver.
 */
fun SenseSemanticColors.toSenseColorsM3(isDarkMode: Boolean): SenseColorsM3 =
    SenseColorsM3(
        primary = text.accentedText,
        error = status.danger,
        solar = senseSolar,
        battery = senseBattery,
        isDark = isDarkMode,
        surface = background.defaultBackground,
        surfaceVariant = background.groupedBackground,
        surfaceContainer = background.groupedContainerBackground,
        textPrimary = text.primaryText,
        textSecondary = text.secondaryText,
    )
