/*
 * Renders a Material 3 Button styled by the Sense theme, plus Showkase previews of it.
 * SenseButtonM3 turns enabled and loading into one SenseButtonState, passes that state and the
 * style to rememberSenseButtonColors, and hands the result to ButtonDefaults.buttonColors. The
 * size picks the label typography and, through senseButtonSize, the width and height limits. The
 * button is interactive only in the Default state. In the Loading state it is not clickable, but
 * it keeps its normal colors because the loading palette copies the active colors into the
 * disabled slots. Every preview and Showkase entry wraps its buttons in
 * SenseButtonM3PreviewColumn.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.brasarix.theme.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import com.airbnb.android.showkase.annotation.ShowkaseComposable
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.util.defaultMinWidth

/**
 * [M3][androidx.compose.material3.ButtonDefaults] [SenseButtonStyle] implementation for
 * [SenseButton]
 */
@Composable
fun SenseButtonM3(
    label: String,
    size: SenseButtonSize,
    style: SenseButtonStyle,
    onClick: () -> Unit,
    modifier: Modifier =
        Modifier,
    enabled: Boolean =
        true,
    loading: Boolean =
        false,
    shape: Shape = RoundedCornerShape(50)
) {
    // Loading takes priority over enabled, so enabled = false with loading = true still yields
    // Loading, and the loading colors apply.
    val senseButtonState = rememberSenseButtonState(enabled, loading)

    // The colors depend on both style and state, so a change in either recomputes the palette.
    val senseButtonColors = rememberSenseButtonColors(
        style,
        senseButtonState
    )

    // Material 3 uses the disabled slots whenever the Button's enabled flag is false. This covers
    // the Loading state too, which is why the loading palette fills those slots with the active
    // colors.
    val buttonColors =
        ButtonDefaults.buttonColors(
            containerColor = senseButtonColors.containerColor,
            contentColor = senseButtonColors.contentColor,
            disabledContainerColor = senseButtonColors.disabledContainerColor,
            disabledContentColor = senseButtonColors.disabledContentColor
        )

    // The when is exhaustive, so adding a SenseButtonSize forces a choice here. Medium and Small
    // share the smaller semibold body style.
    val textStyle = when (size) {
        SenseButtonSize.Large -> SenseMaterialTheme.typography.body.bodySemibold
        SenseButtonSize.Medium, SenseButtonSize.Small -> SenseMaterialTheme.typography.body.bodySmSemibold
    }

    // The ripple theme is provided only to this Button's subtree, so other ripples on the screen
    // are unaffected.
    CompositionLocalProvider(LocalRippleTheme provides SenseButtonM3RippleTheme) {
        // The Button is enabled only in Default; Disabled and Loading both block clicks. Content
        // padding is zero, so all inner spacing comes from SenseButtonRowContent.
        Button(
            onClick = onClick,
            modifier = modifier.senseButtonSize(size),
            enabled = senseButtonState == SenseButtonState.Default,
            shape = shape,
            colors = buttonColors,
            contentPadding = PaddingValues(0.dp, 0.dp)
        ) {
            // The raw loading flag is passed on rather than the derived state, so the row content
            // sees loading even when enabled is false.
            SenseButtonRowContent(
                textStyle = textStyle,
                label = label,
                size = size,
                loading = loading,
                style = style
            )
        }
    }
}

/**
 * Collapses the two flags into one state with priority Loading, then Disabled, then Default. For
 * example, (enabled = true, loading = false) gives Default and (enabled = false, loading = false)
 * gives Disabled. The remember is keyed on both flags, so a new derivedStateOf is built whenever
 * either flag changes. Because the lambda reads only those plain parameters, .value is just the
 * result of the when.
 */
@Composable
fun rememberSenseButtonState(enabled: Boolean, loading: Boolean): SenseButtonState {
    return remember(loading, enabled) {
        derivedStateOf {
            when {
                loading -> SenseButtonState.Loading
                !enabled -> SenseButtonState.Disabled
                else -> SenseButtonState.Default
            }
        }
    }.value
}

/**
 * The caller's modifier comes first, so its constraints wrap these ones; sizeIn only narrows what
 * the parent allows. A parent limit of 1.dp therefore wins over the 160.dp minimum, as the
 * tiny-container preview shows. Large and Medium also add defaultMinSize, which raises an unset
 * minimum width to defaultMinWidth. Combined with the maximum of defaultMinWidth, this makes them
 * take that width when the parent allows it.
 */
internal fun Modifier.senseButtonSize(size: SenseButtonSize) = when (size) {
    SenseButtonSize.Large -> defaultMinSize(minWidth = defaultMinWidth)
        .sizeIn(
            minWidth = 160.dp,
            minHeight = 48.dp,
            maxWidth = defaultMinWidth
        )
    // Medium has the same width rules as Large; only the minimum height drops from 48.dp to 40.dp.
    SenseButtonSize.Medium -> defaultMinSize(minWidth = defaultMinWidth)
        .sizeIn(
            minWidth = 160.dp,
            minHeight = 40.dp,
            maxWidth = defaultMinWidth
        )

    // Small skips defaultMinSize, so it sizes to its content between 160.dp and defaultMinWidth,
    // with a 32.dp minimum height.
    SenseButtonSize.Small -> this.sizeIn(
        minWidth = 160.dp,
        minHeight = 32.dp,
        maxWidth = defaultMinWidth
    )
}

/**
 * Maps a style and state to the four colors that ButtonDefaults.buttonColors needs. Only the
 * Loading state changes the disabled pair; Default and Disabled produce identical objects, and
 * Material 3 picks the enabled or disabled slots.
 */
@Composable
fun rememberSenseButtonColors(
    style: SenseButtonStyle,
    state: SenseButtonState,
): SenseButtonColors {
    // The theme colors are read in composable scope because remember's calculation block cannot
    // make composable calls. The remember keys are only style and state.
    val semanticColors = SenseMaterialTheme.semanticColors

    val colors = remember(style, state) {
        derivedStateOf {
            // Secondary and Danger share a background; Text has no fill at all.
            val containerColor = when (style) {
                SenseButtonStyle.Primary -> semanticColors.button.primaryBackground
                SenseButtonStyle.Text -> Color.Transparent
                SenseButtonStyle.Secondary, SenseButtonStyle.Danger -> semanticColors.button.secondaryBackground
                SenseButtonStyle.SecondaryInverted -> semanticColors.button.secondaryInvertedBackground
            }

            // Danger differs from Secondary only in its text color, which is the status danger
            // color. Primary uses inverted text to contrast with its primary background.
            val contentColor = when (style) {
                SenseButtonStyle.Primary -> semanticColors.text.primaryTextInverted

                SenseButtonStyle.Text,
                SenseButtonStyle.Secondary,
                SenseButtonStyle.SecondaryInverted
                -> semanticColors.text.primaryText

                SenseButtonStyle.Danger -> semanticColors.status.danger
            }

            // Text stays transparent when disabled, so only its label color changes. Every other
            // style switches to the shared disabled background.
            val disabledContainerColor =
                if (style == SenseButtonStyle.Text) Color.Transparent else semanticColors.button.disabledBackground

            val disabledContentColor = semanticColors.text.disabledText

            // While loading, the Button is disabled, so Material 3 draws the disabled slots.
            // Filling those slots with the active colors keeps the button looking active. For
            // example, a loading Primary button still shows primaryBackground with
            // primaryTextInverted.
            if (state == SenseButtonState.Loading) {
                SenseButtonColors(
                    containerColor,
                    contentColor,
                    containerColor,
                    contentColor
                )
            } else {
                // In Default and Disabled, Material 3's enabled flag alone chooses between the
                // active pair and the disabled pair.
                SenseButtonColors(
                    containerColor,
                    contentColor,
                    disabledContainerColor,
                    disabledContentColor
                )
            }
        }
    }.value
    return colors
}

@ShowkaseComposable(
    name = "Large",
    group = "SenseButton",
    styleName = "Large"
)
@Composable
private fun SenseButtonM3_Large_Preview() {
    // Renders one Large button for every SenseButtonStyle entry, so adding a style adds it to this
    // preview automatically.
    SenseButtonM3PreviewColumn {
        SenseButtonStyle.entries.forEach { state ->
            SenseButtonM3(
                label = "Button Text",
                size = SenseButtonSize.Large,
                style = state,
                onClick = { }
            )
        }
    }
}

@ShowkaseComposable(
    name = "Disabled state",
    group = "SenseButton",
    styleName = "Disabled"
)
@Composable
private fun SenseButtonM3_Disabled_Preview() {
    // enabled = false resolves to Disabled, so each style is shown with its disabled colors.
    SenseButtonM3PreviewColumn {
        SenseButtonStyle.entries.forEach { state ->
            SenseButtonM3(
                label = "Button Text",
                enabled = false,
                size = SenseButtonSize.Large,
                style = state,
                onClick = {}
            )
        }
    }
}

@ShowkaseComposable(
    name = "Loading state",
    group = "SenseButton",
    styleName = "Loading"
)
@Composable
private fun SenseButtonM3_Loading_Preview() {
    // loading = true resolves to Loading, so each button shows its active colors but ignores
    // clicks.
    SenseButtonM3PreviewColumn {
        SenseButtonStyle.entries.forEach { state ->
            SenseButtonM3(
                label = "Button Text",
                loading = true,
                size = SenseButtonSize.Large,
                style = state,
                onClick = {}
            )
        }
    }
}

@ShowkaseComposable(
    name = "Medium",
    group = "SenseButton",
    styleName = "Medium"
)
@Composable
private fun SenseButtonM3_Medium_Preview() {
    SenseButtonM3PreviewColumn {
        SenseButtonStyle.entries.forEach { state ->
            SenseButtonM3(
                label = "Button Text",
                size = SenseButtonSize.Medium,
                style = state,
                onClick = {}
            )
        }
    }
}

@ShowkaseComposable(
    name = "Medium in small width",
    group = "SenseButton",
    styleName = "Medium in small width"
)
@Composable
private fun SenseButtonM3_Medium_In_Small_Width_Preview() {
    SenseButtonM3PreviewColumn {
        // Each button sits in a column capped at the small-width limit and then filled. This shows
        // the Medium defaultMinSize and maximum width giving way to a narrower parent.
        SenseButtonStyle.entries.forEach { state ->
            Column(
                modifier = Modifier
                    .widthIn(max = DesignSystemAdaptiveLayoutDefaults.SmallWidthDp)
                    .fillMaxWidth()
            ) {
                SenseButtonM3(
                    label = "Button Text",
                    size = SenseButtonSize.Medium,
                    style = state,
                    onClick = {}
                )
            }
        }
    }
}

@ShowkaseComposable(
    name = "Small",
    group = "SenseButton",
    styleName = "Small"
)
@Composable
private fun SenseButtonM3_Small_Preview() {
    SenseButtonM3PreviewColumn {
        SenseButtonStyle.entries.forEach { state ->
            SenseButtonM3(
                label = "Button Text",
                size = SenseButtonSize.Small,
                style = state,
                onClick = {}
            )
        }
    }
}

/**
 * Renders at several screen sizes. It uses the theme defaults directly, without the backdrop
 * column, so each button's width is measured against the real screen width.
 */
@PreviewScreenSizes
@ShowkaseComposable(
    name = "Tablet",
    group = "SenseButton",
    styleName = "Tablet"
)
@Composable
private fun SenseButtonM3_Tablet_Preview() {
    SenseMaterialThemePreviewDefaults {
        Column(modifier = Modifier.padding(8.dp)) {
            SenseButtonM3(
                label = "Button",
                onClick = { },
                size = SenseButtonSize.Large,
                style = SenseButtonStyle.Primary
            )
            SenseButtonM3(
                label = "Button",
                onClick = { },
                size = SenseButtonSize.Medium,
                style = SenseButtonStyle.Primary
            )
        }
    }
}

@ShowkaseComposable(
    name = "Tiny container",
    group = "SenseButton",
    styleName = "Minimum size"
)
@Composable
private fun SenseButtonM3_Tiny_Preview() {
    // A 1.dp maximum width overrides every size's 160.dp minimum, because sizeIn stays inside the
    // incoming constraints.
    SenseButtonM3PreviewColumn {
        SenseButtonM3(
            label = "Button Text",
            size = SenseButtonSize.Large,
            style = SenseButtonStyle.Primary,
            onClick = {},
            modifier = Modifier.widthIn(max = 1.dp)
        )
        SenseButtonM3(
            label = "Button Text",
            size = SenseButtonSize.Medium,
            style = SenseButtonStyle.Primary,
            onClick = {},
            modifier = Modifier.widthIn(max = 1.dp)
        )
        SenseButtonM3(
            label = "Button Text",
            size = SenseButtonSize.Small,
            style = SenseButtonStyle.Primary,
            onClick = {},
            modifier = Modifier.widthIn(max = 1.dp)
        )

    }
}

@ShowkaseComposable(
    name = "Long labels",
    group = "SenseButton",
    styleName = "Long labels"
)
@Composable
private fun SenseButtonM3_LongLabels_Preview() {
    // A label repeated ten times inside a 100.dp limit shows how each size handles text that
    // cannot fit on one line.
    SenseButtonM3PreviewColumn {
        SenseButtonM3(
            label = "Button Text ".repeat(10),
            size = SenseButtonSize.Large,
            style = SenseButtonStyle.Primary,
            onClick = {},
            modifier = Modifier.widthIn(max = 100.dp)
        )
        SenseButtonM3(
            label = "Button Text ".repeat(10),
            size = SenseButtonSize.Medium,
            style = SenseButtonStyle.Primary,
            onClick = {},
            modifier = Modifier.widthIn(max = 100.dp)
        )
        SenseButtonM3(
            label = "Button Text ".repeat(10),
            size = SenseButtonSize.Small,
            style = SenseButtonStyle.Primary,
            onClick = {},
            modifier = Modifier.widthIn(max = 100.dp)
        )
    }
}

// Showkase extensions

@ShowkaseComposable(
    name = "Primary",
    group = "Sense Button",
    styleName = "Large"
)
/**
 * The public Showkase entries cover every combination of three sizes and five styles, fifteen in
 * all. Each one sets loading = false and enabled = true explicitly, so each shows the Default
 * state.
 */
@Composable
fun Showkase_SenseButton_Large_Primary() {
    SenseButtonM3PreviewColumn {
        SenseButtonM3(
            label = "Button Text",
            size = SenseButtonSize.Large,
            style = SenseButtonStyle.Primary,
            onClick = {},
            loading = false,
            enabled = true
        )
    }
}

@ShowkaseComposable(
    name = "Secondary",
    group = "Sense Button",
    styleName = "Large"
)
@Composable
fun Showkase_SenseButton_Large_Secondary() {
    SenseButtonM3PreviewColumn {
        SenseButtonM3(
            label = "Button Text",
            size = SenseButtonSize.Large,
            style = SenseButtonStyle.Secondary,
            onClick = {},
            loading = false,
            enabled = true
        )
    }
}

@ShowkaseComposable(
    name = "Secondary inverted",
    group = "Sense Button",
    styleName = "Large"
)
@Composable
fun Showkase_SenseButton_Large_Secondary_Inverted() {
    SenseButtonM3PreviewColumn {
        SenseButtonM3(
            label = "Button Text",
            size = SenseButtonSize.Large,
            style = SenseButtonStyle.SecondaryInverted,
            onClick = {},
            loading = false,
            enabled = true
        )
    }
}

@ShowkaseComposable(
    name = "Text",
    group = "Sense Button",
    styleName = "Large"
)
@Composable
fun Showkase_SenseButton_Large_Text() {
    SenseButtonM3PreviewColumn {
        SenseButtonM3(
            label = "Button Text",
            size = SenseButtonSize.Large,
            style = SenseButtonStyle.Text,
            onClick = {},
            loading = false,
            enabled = true
        )
    }
}

@ShowkaseComposable(
    name = "Danger",
    group = "Sense Button",
    styleName = "Large"
)
@Composable
fun Showkase_SenseButton_Large_Danger() {
    SenseButtonM3PreviewColumn {
        SenseButtonM3(
            label = "Button Text",
            size = SenseButtonSize.Large,
            style = SenseButtonStyle.Danger,
            onClick = {},
            loading = false,
            enabled = true
        )
    }
}

@ShowkaseComposable(
    name = "Primary",
    group = "Sense Button",
    styleName = "Medium"
)
@Composable
fun Showkase_SenseButton_Medium_Primary() {
    SenseButtonM3PreviewColumn {
        SenseButtonM3(
            label = "Button Text",
            size = SenseButtonSize.Medium,
            style = SenseButtonStyle.Primary,
            onClick = {},
            loading = false,
            enabled = true
        )
    }
}

@ShowkaseComposable(
    name = "Secondary",
    group = "Sense Button",
    styleName = "Medium"
)
@Composable
fun Showkase_SenseButton_Medium_Secondary() {
    SenseButtonM3PreviewColumn {
        SenseButtonM3(
            label = "Button Text",
            size = SenseButtonSize.Medium,
            style = SenseButtonStyle.Secondary,
            onClick = {},
            loading = false,
            enabled = true
        )
    }
}

@ShowkaseComposable(
    name = "Secondary inverted",
    group = "Sense Button",
    styleName = "Medium"
)
@Composable
fun Showkase_SenseButton_Medium_Secondary_Inverted() {
    SenseButtonM3PreviewColumn {
        SenseButtonM3(
            label = "Button Text",
            size = SenseButtonSize.Medium,
            style = SenseButtonStyle.SecondaryInverted,
            onClick = {},
            loading = false,
            enabled = true
        )
    }
}

@ShowkaseComposable(
    name = "Text",
    group = "Sense Button",
    styleName = "Medium"
)
@Composable
fun Showkase_SenseButton_Medium_Text() {
    SenseButtonM3PreviewColumn {
        SenseButtonM3(
            label = "Button Text",
            size = SenseButtonSize.Medium,
            style = SenseButtonStyle.Text,
            onClick = {},
            loading = false,
            enabled = true
        )
    }
}

@ShowkaseComposable(
    name = "Danger",
    group = "Sense Button",
    styleName = "Medium"
)
@Composable
fun Showkase_SenseButton_Medium_Danger() {
    SenseButtonM3PreviewColumn {
        SenseButtonM3(
            label = "Button Text",
            size = SenseButtonSize.Medium,
            style = SenseButtonStyle.Danger,
            onClick = {},
            loading = false,
            enabled = true
        )
    }
}

@ShowkaseComposable(
    name = "Primary",
    group = "Sense Button",
    styleName = "Small"
)
@Composable
fun Showkase_SenseButton_Small_Primary() {
    SenseButtonM3PreviewColumn {
        SenseButtonM3(
            label = "Button Text",
            size = SenseButtonSize.Small,
            style = SenseButtonStyle.Primary,
            onClick = {},
            loading = false,
            enabled = true
        )
    }
}

@ShowkaseComposable(
    name = "Secondary",
    group = "Sense Button",
    styleName = "Small"
)
@Composable
fun Showkase_SenseButton_Small_Secondary() {
    SenseButtonM3PreviewColumn {
        SenseButtonM3(
            label = "Button Text",
            size = SenseButtonSize.Small,
            style = SenseButtonStyle.Secondary,
            onClick = {},
            loading = false,
            enabled = true
        )
    }
}

@ShowkaseComposable(
    name = "Secondary inverted",
    group = "Sense Button",
    styleName = "Small"
)
@Composable
fun Showkase_SenseButton_Small_Secondary_Inverted() {
    SenseButtonM3PreviewColumn {
        SenseButtonM3(
            label = "Button Text",
            size = SenseButtonSize.Small,
            style = SenseButtonStyle.SecondaryInverted,
            onClick = {},
            loading = false,
            enabled = true
        )
    }
}

@ShowkaseComposable(
    name = "Text",
    group = "Sense Button",
    styleName = "Small"
)
@Composable
fun Showkase_SenseButton_Small_Text() {
    SenseButtonM3PreviewColumn {
        SenseButtonM3(
            label = "Button Text",
            size = SenseButtonSize.Small,
            style = SenseButtonStyle.Text,
            onClick = {},
            loading = false,
            enabled = true
        )
    }
}

@ShowkaseComposable(
    name = "Danger",
    group = "Sense Button",
    styleName = "Small"
)
@Composable
fun Showkase_SenseButton_Small_Danger() {
    SenseButtonM3PreviewColumn {
        SenseButtonM3(
            label = "Button Text",
            size = SenseButtonSize.Small,
            style = SenseButtonStyle.Danger,
            onClick = {},
            loading = false,
            enabled = true
        )
    }
}

// Helpers

@Composable
fun SenseButtonM3PreviewColumn(content: @Composable () -> Unit) {
    // Wraps preview content in the preview theme. A full-width white column centers an inner
    // column whose backdrop color depends on whether the theme is dark.
    SenseMaterialThemePreviewDefaults {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The 20.dp padding and 20.dp spacing between children keep stacked buttons apart, and
            // the backdrop stays visible around transparent Text buttons.
            Column(
                modifier = Modifier
                    .background(
                        if (SenseMaterialTheme.colors.isDark) {
                            Color(0xFF021940)
                        } else {
                            Color(0xFFE9E9E9)
                        }
                    )
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                content()
            }
        }
    }
}
