package com.brasarix.theme.color

import androidx.compose.runtime.Stable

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
