package com.brasarix.theme.legacy.controls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brasarix.theme.legacy.compose.SenseColors
import com.brasarix.theme.legacy.compose.SenseColorsPreviewParameterProvider
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

/**
 * A nav bar with an optional leading navigation slot, a single-line ellipsized title and an
 * optional trailing action slot. A null navigation or action still leaves its padded empty side,
 * so the title stays inset by that padding.
 */
@Composable
fun SenseNavBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    elevation: Dp = 2.dp,
    backgroundColor: Color = SenseTheme.colors.screenBackground,
    navigation: (@Composable () -> Unit)? = null,
    action: (@Composable () -> Unit)? = null,
) {
    Surface(modifier, color = backgroundColor, elevation = elevation) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(SenseNavBarHeight),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Side buttons are only limited in width when a title has to share the bar
            val buttonModifier = Modifier
                .fillMaxHeight()
                .then(if (title != null) Modifier.widthIn(max = MaxButtonWidth) else Modifier)
            SenseNavBarLayout(
                Modifier.fillMaxWidth(),
                leftContent = {
                    Row(
                        buttonModifier.padding(start = 16.dp, end = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) { navigation?.invoke() }
                },
                centerContent = {
                    Text(
                        text = title ?: "",
                        style = MaterialTheme.typography.h1,
                        color = SenseTheme.colors.text,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                },
                rightContent = {
                    Row(
                        buttonModifier.padding(start = 8.dp, end = 16.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) { action?.invoke() }
                },
            )
        }
    }
}

@Composable
private fun SenseNavBarLayout(
    modifier: Modifier = Modifier,
    leftContent: @Composable () -> Unit,
    centerContent: @Composable () -> Unit,
    rightContent: @Composable () -> Unit,
) {
    // Keeps the title centred on the full bar by giving both sides the same width. With maxWidth
    // 360px, left wanting 100px and right 48px: both sides become 100px, right starts at x=260 and
    // the title gets at most 160px.
    SubcomposeLayout(modifier) { constraints ->
        // Each side may take at most half of the available width
        val looseConstraints = Constraints(
            maxWidth = constraints.maxWidth / 2,
            maxHeight = constraints.maxHeight,
        )
        // First pass measures both sides to find their preferred widths
        var leftPlaceables = subcompose(NavBarMeasureElement.Left1, leftContent)
            .map { it.measure(looseConstraints) }
        // The sides are measured against the half-width limit, so neither preferred width can
        // exceed maxWidth / 2.
        var rightPlaceables = subcompose(NavBarMeasureElement.Right1, rightContent)
            .map { it.measure(looseConstraints) }
        // Each content slot emits exactly one Row or Text, so the measured lists are never empty
        // and maxOf cannot throw.
        val leftPreferredWidth = leftPlaceables.maxOf { it.width }
        val rightPreferredWidth = rightPlaceables.maxOf { it.width }
        // Both sides share the larger of the two widths so the title stays centered
        val commonMaxWidth = maxOf(leftPreferredWidth, rightPreferredWidth)
            .coerceAtMost(constraints.maxWidth)
        // Second pass measures both sides at exactly the common width
        leftPlaceables = subcompose(NavBarMeasureElement.Left2, leftContent)
            .map {
                // The narrower side is stretched to the common width, and its Row arrangement
                // decides where its content sits inside that extra space.
                it.measure(
                    constraints.copy(
                        minWidth = commonMaxWidth,
                        maxWidth = commonMaxWidth,
                    )
                )
            }
        rightPlaceables = subcompose(NavBarMeasureElement.Right2, rightContent)
            .map {
                it.measure(
                    constraints.copy(
                        minWidth = commonMaxWidth,
                        maxWidth = commonMaxWidth,
                    )
                )
            }
        // The title gets the width left between the two sides
        val titleConstrainedContent = subcompose(NavBarMeasureElement.Center, centerContent)
            .map {
                // Since commonMaxWidth is at most half of maxWidth, this width is never negative.
                // It is zero when a side wants the full half.
                it.measure(
                    constraints.copy(
                        minWidth = 0,
                        maxWidth = constraints.maxWidth - commonMaxWidth * 2,
                    )
                )
            }
        // Centring uses the title's measured width, not the gap width. This keeps a short title at
        // the exact middle of the bar.
        val maxTitleWidth = titleConstrainedContent.maxOf { it.width }

        val maxElementHeight = maxOf(
            leftPlaceables.maxOf { it.height },
            rightPlaceables.maxOf { it.height },
            titleConstrainedContent.maxOf { it.height },
        )
        // The bar's own height is fixed by the parent Row's height modifier, and the layout takes
        // the tallest child as its height.
        layout(
            width = constraints.maxWidth,
            height = maxElementHeight
        ) {
            leftPlaceables.forEach {
                it.placeRelative(x = 0, y = 0)
            }
            rightPlaceables.forEach {
                // The right side ends flush with the bar's end edge. placeRelative mirrors these x
                // positions in right-to-left layouts.
                it.placeRelative(x = constraints.maxWidth - commonMaxWidth, y = 0)
            }
            titleConstrainedContent.forEach {
                it.placeRelative(
                    x = (constraints.maxWidth - maxTitleWidth) / 2,
                    y = (constraints.maxHeight - it.height) / 2
                )
            }
        }
    }
}

@Preview
@Composable
private fun SenseNavBar_PreviewColors(@PreviewParameter(SenseColorsPreviewParameterProvider::class) colors: SenseColors) {
    SenseTheme(colors) {
        SenseNavBar(
            title = "Note Preview",
            navigation = {
                Button(onClick = {}) {
                    Text("<- Back")
                }
            },
            action = {
                IconButton(onClick = {}) {
                    Icon(
                        Icons.Default.Settings,
                        contentDescription = "Settings",
                    )
                }
            }
        )
    }
}

@Preview
@Composable
private fun SenseNavBar_PreviewTextLengths() {
    SenseThemePreviewDefaults {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            SenseNavBar(
                title = "This is a very long title",
                navigation = {
                    IconButton({}) {
                        Icon(
                            Icons.Default.ArrowBack,
                            contentDescription = "Back",
                        )
                    }
                },
                action = { Button(onClick = {}) { Text("Button") } }
            )
            SenseNavBar(
                title = "This is a very long title",
                navigation = {
                    IconButton({}) {
                        Icon(
                            Icons.Default.ArrowBack,
                            contentDescription = "Back",
                        )
                    }
                },
            )
            SenseNavBar(
                title = "This is a very long title",
                action = { Button(onClick = {}) { Text("Button") } }
            )
            SenseNavBar(
                title = "Short title",
                action = {
                    IconButton(onClick = {}) {
                        Icon(
                            Icons.Default.Settings,
                            contentDescription = "Settings",
                        )
                    }
                }
            )
            SenseNavBar(
                title = "Title",
                action = {
                    IconButton(onClick = {}) {
                        Icon(
                            Icons.Default.Settings,
                            contentDescription = "Settings",
                        )
                    }
                },
                navigation = { Text(text = "Very long text button ", maxLines = 1) }
            )
        }
    }
}

/**
 * Each pass needs its own slot id because SubcomposeLayout rejects subcomposing the same slot
 * twice in one measure pass, so Left1/Left2 and Right1/Right2 compose the same side separately.
 */
private enum class NavBarMeasureElement { Center, Left1, Left2, Right1, Right2 }

/**
 * Applies only when a title is present. Without a title, each side may grow up to half the bar.
 */
private val MaxButtonWidth = 100.dp
private val SenseNavBarHeight = 51.dp
