/*
 * Lays out a bottom bar with up to two large buttons, optionally drawing a colour gradient above
 * it, and provides a bottom-padded column plus previews. ButtonBar wraps the button content in one
 * lambda. With a gradient, it subcomposes the buttons and the gradient into separate slots of a
 * SubcomposeLayout that takes the buttons' size, and places the gradient above that box; without
 * one, it just runs the lambda. ButtonBarButtons works out its bottom padding from the keyboard
 * state and from whether an alternate button exists. The previews set TESTLocalIsKeyboardOpen to
 * force either padding case.
 */
package com.brasarix.theme.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.airbnb.android.showkase.annotation.ShowkaseComposable
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.LocalSenseGridSize
import com.brasarix.theme.util.TESTLocalIsKeyboardOpen
import com.brasarix.theme.util.rememberIsKeyboardOpen

/**
 * Spacing values are plain Ints in dp, turned into Dp where they are used.
 */
private const val paddingBetweenButtonsDp = 12
private const val paddingAboveNavBarDp = 16
/**
 * When there is no alternate button, this space plus paddingBetweenButtonsDp is reserved (48 + 12
 * = 60dp), so the primary button stays where it would be if an alternate existed.
 */
private const val emptySpaceForAlternateDp = 48

@Composable
fun ButtonBar(
    modifier: Modifier = Modifier,
    primaryAction: (() -> Unit)? = null,
    primaryText: String? = null,
    primaryStyle: SenseButtonStyle = SenseButtonStyle.Primary,
    isPrimaryEnabled: Boolean = true,
    alternateAction: (() -> Unit)? = null,
    alternateText: String? = null,
    alternateStyle: SenseButtonStyle = SenseButtonStyle.Text,
    gradient: ButtonBarGradient? = null,
    neverShowEmptyAlternateSpace: Boolean = false,
) {
    // The caller's modifier goes on the buttons only when there is no gradient; with a gradient it
    // goes on the SubcomposeLayout, so it is never applied twice.
    val buttonBarComposable = @Composable {
        ButtonBarButtons(
            if (gradient != null) Modifier else modifier,
            primaryAction,
            primaryText,
            primaryStyle,
            isPrimaryEnabled,
            alternateAction,
            alternateText,
            alternateStyle,
            neverShowEmptyAlternateSpace,
        )
    }
    if (gradient != null) {
        SubcomposeLayout(
            modifier = modifier.graphicsLayer {
                // Renders the whole layer, gradient included, into an offscreen buffer before it
                // is drawn over the content beneath.
                compositingStrategy = CompositingStrategy.Offscreen
            },
        ) { constraints ->
            val textPlaceable = subcompose("text", buttonBarComposable).map {
                it.measure(constraints)
            }
            // The layout takes only the buttons' size; the gradient adds nothing to the size the
            // parent sees.
            val textSize = IntSize(
                width = textPlaceable.maxOf { it.width },
                height = textPlaceable.maxOf { it.height },
            )

            // The brush fades from fully transparent at the top to the solid gradient colour at
            // the bottom, over gradient.height.
            val gradientComposable = @Composable {
                Box(
                    modifier = Modifier
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(gradient.color.copy(alpha = 0f), gradient.color),
                            ),
                        )
                        .fillMaxWidth()
                        .height(gradient.height),
                )
            }
            // Measured with the same constraints as the buttons, so the gradient's height is
            // clamped if the incoming maximum height is smaller than gradient.height.
            val gradientPlaceable = subcompose("gradient", gradientComposable).map {
                it.measure(constraints)
            }
            // For example, a 35.dp gradient gives this height in pixels, and the placement below
            // puts its bottom edge at y = 0.
            val gradientHeight = gradientPlaceable.maxOf { it.height }

            // The buttons fill the layout; the gradient sits directly above them
            layout(textSize.width, textSize.height) {
                for (placeable in textPlaceable) {
                    placeable.place(0, 0)
                }

                for (placeable in gradientPlaceable) {
                    // The negative y places the gradient outside the reported bounds, so it
                    // overlaps whatever is laid out above the bar instead of taking up space.
                    placeable.placeRelative(0, -gradientHeight)
                }
            }
        }
    }
    else {
        // No gradient, so the buttons are emitted directly with the caller's modifier.
        buttonBarComposable()
    }
}

@Composable
private fun ButtonBarButtons(
    modifier: Modifier = Modifier,
    primaryAction: (() -> Unit)?,
    primaryText: String?,
    primaryStyle: SenseButtonStyle,
    isPrimaryEnabled: Boolean,
    alternateAction: (() -> Unit)?,
    alternateText: String?,
    alternateStyle: SenseButtonStyle,
    neverShowEmptyAlternateSpace: Boolean,
) {
    // Uses the same test as the alternate button below: both the action and the text must be
    // non-null. The remember keys rebuild the derived state when either one changes.
    val hasAlternate by remember(alternateAction, alternateText) {
        derivedStateOf { alternateAction != null && alternateText != null }
    }

    // Only 0 or 1; used below as a multiplier that removes the reserved empty space while the
    // keyboard is open.
    val keyboardPercent = if (rememberIsKeyboardOpen()) 1f else 0f
    // The grid's horizontal padding is applied on both sides of each button.
    val gridSize = LocalSenseGridSize.current.value
    val horizontal = gridSize.horizontalPadding
    // Worked cases: no alternate, flag false, keyboard closed gives 16 + 60 × 1 = 76dp; the same
    // with the keyboard open gives 16 + 60 × 0 = 16dp; with an alternate, or with the flag set, it
    // is always 16dp.
    val bottom by remember(keyboardPercent, hasAlternate, neverShowEmptyAlternateSpace) {
        derivedStateOf {
            val emptySpace = when {
                hasAlternate || neverShowEmptyAlternateSpace -> 0
                else -> emptySpaceForAlternateDp + paddingBetweenButtonsDp
            }
            val bottomPadding = paddingAboveNavBarDp + (emptySpace * (1 - keyboardPercent))
            bottomPadding.dp
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = bottom),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The primary button appears only when both its action and text are non-null. Otherwise
        // the Column may hold only the alternate button, or nothing but its padding.
        if (primaryAction != null && primaryText != null) {
            SenseButtonM3(
                label = primaryText,
                size = SenseButtonSize.Large,
                style = primaryStyle,
                onClick = primaryAction,
                modifier = Modifier.padding(start = horizontal, end = horizontal),
                enabled = isPrimaryEnabled,
            )
        }

        if (alternateAction != null && alternateText != null) {
            // The 12dp top gap is applied even when no primary button is shown. No enabled flag is
            // passed for this button.
            SenseButtonM3(
                label = alternateText,
                size = SenseButtonSize.Large,
                style = alternateStyle,
                onClick = alternateAction,
                modifier = Modifier
                    .padding(top = paddingBetweenButtonsDp.dp)
                    .padding(start = horizontal, end = horizontal),
            )
        }
    }
}

/**
 * A [Column] intended for use with a floating [ButtonBar]. A non-null [gradientHeight] is applied
 * as bottom padding to the column.
 */
@Composable
fun ButtonBarColumn(
    modifier: Modifier = Modifier,
    gradientHeight: Dp? = null,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The bottom padding is added after the caller's modifier, so it sits inside any size or
    // background that modifier sets. A null gradientHeight gives no padding.
    Box {
        Column(
            modifier = modifier.padding(bottom = gradientHeight ?: 0.dp),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            content = content,
        )
    }
}

// region Previews
@Preview(group = Previews.ButtonBar)
@Composable
private fun ButtonBar_No_Keyboard_Preview() {
    // Forces the keyboard-closed case, so the placeholder padding depends only on the alternate
    // button.
    CompositionLocalProvider(TESTLocalIsKeyboardOpen provides false) {
        Showkase_ButtonBar_Primary_And_Text()
    }
}

@Preview(group = Previews.ButtonBar)
@Composable
private fun ButtonBar_No_Keyboard_No_Alternate_Space_Preview() {
    // With neverShowEmptyAlternateSpace set and no alternate button, the bottom padding is only
    // 16dp.
    CompositionLocalProvider(TESTLocalIsKeyboardOpen provides false) {
        Showkase_ButtonBar_Primary_Only()
    }
}

@Preview(group = Previews.ButtonBar)
@Composable
private fun ButtonBar_With_Keyboard_Preview() {
    // With the keyboard forced open, the 60dp placeholder collapses, leaving 16dp below the lone
    // primary button.
    CompositionLocalProvider(TESTLocalIsKeyboardOpen provides true) {
        Showkase_ButtonBar_Primary_And_Placeholder()
    }
}

@ShowkaseComposable(name = "Pinned Button Group", group = "Buttons", styleName = "Primary + Text", defaultStyle = true)
@Composable
fun Showkase_ButtonBar_Primary_And_Text() {
    // Both actions and texts are set, so the alternate button shows and the bottom padding is
    // 16dp.
    SenseButtonM3PreviewColumn {
        ButtonBar(
            primaryText = "Button",
            alternateText = "Text Action",
            alternateAction = {},
            primaryAction = {},
        )
    }
}

@ShowkaseComposable(name = "Pinned Button Group", group = "Buttons", styleName = "Primary Only", defaultStyle = false)
@Composable
fun Showkase_ButtonBar_Primary_Only() {
    SenseButtonM3PreviewColumn {
        ButtonBar(
            primaryText = "Button",
            neverShowEmptyAlternateSpace = true,
            primaryAction = {},
        )
    }
}

@ShowkaseComposable(name = "Pinned Button Group", group = "Buttons", styleName = "Primary + Placeholder", defaultStyle = false)
@Composable
fun Showkase_ButtonBar_Primary_And_Placeholder() {
    SenseButtonM3PreviewColumn {
        // No alternate and the flag left false, so 60dp of empty space is reserved below the
        // primary button whenever the keyboard reads as closed.
        ButtonBar(
            primaryText = "Button",
            primaryAction = {},
        )
    }
}

@Preview(group = Previews.ButtonBarMigration)
@Composable
private fun SenseScaffoldButtonBar_Preview() {
    SenseMaterialThemePreviewDefaults {
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            Text(text = "Hello World")
            // The 48dp padding here comes from ButtonBarColumn, not from any gradient; the
            // ButtonBar inside it has none.
            ButtonBarColumn(
                gradientHeight = 48.dp,
            ) {
                ButtonBar(
                    primaryText = "Button",
                    primaryAction = {},
                    alternateText = "Text Action",
                    alternateAction = {},
                )
            }
        }
    }
}

@Preview(group = Previews.ButtonBarMigration)
@Composable
private fun ButtonBar_Pinned_Over_Content_Preview() {
    SenseMaterialThemePreviewDefaults {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
            ) {
                items(
                    count = 5,
                ) {
                    Text(
                        text = "List Item: $it",
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }

            // The bar is pinned below the list, and its 35dp blue gradient is drawn over the
            // bottom of the list above it.
            PreviewNavBarColumn {
                ButtonBar(
                    primaryText = "Button",
                    primaryAction = {},
                    alternateText = "Text Action",
                    alternateAction = {},
                    gradient = ButtonBarGradient(
                        color = Color.Blue,
                        height = 35.dp,
                    ),
                )
            }
        }
    }
}

@Preview(group = Previews.ButtonBarMigration)
@Composable
private fun ButtonBar_Scrolling_With_Content_Preview() {
    SenseMaterialThemePreviewDefaults {
        // The bar is the last list item, so it scrolls with the content. The 48dp content padding
        // leaves space below it.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 48.dp),
        ) {
            items(
                count = 5,
            ) {
                Text(
                    text = "List Item: $it",
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            item {
                ButtonBar(
                    primaryText = "Button",
                    primaryAction = {},
                    alternateText = "Text Action",
                    alternateAction = {},
                    gradient = ButtonBarGradient(
                        color = Color.Blue,
                        height = 35.dp,
                    ),
                )
            }
        }
    }
}

@Composable
internal fun PreviewNavBarColumn(
    content: @Composable () -> Unit,
) {
    // Stacks the content directly above a mock navigation bar.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        content()

        // Mock navigation bar: a 15dp black strip with a centred handle
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(15.dp)
                .background(Color.Black),
            contentAlignment = Alignment.Center,
        ) {
            // The handle is a half-width, 4dp pill; 50 percent corners round each end fully.
            Box(
                modifier = Modifier
                    .fillMaxWidth(.5f)
                    .height(4.dp)
                    .clip(RoundedCornerShape(50))
                    .background(Color.LightGray),
            )
        }
    }
}
// endregion
