/*
 * Builds clickable, rounded, shadowed dashboard cards in Jetpack Compose, with previews. Both
 * public card variants render through BaseDashboardCard, which styles and pads a ConstraintLayout
 * and composes their content inside it. DashboardCard places a header row above a crossfade,
 * showing a loading placeholder while isLoading is true and the caller's content once it is false.
 * M3ColoredDashboardCard uses no padding and positions the title, main text and button with
 * constraint references, which it also hands to a caller-supplied background icon slot. The
 * private preview functions build sample cards inside theme or font-scale wrappers.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brasarix.androidclient.ui.controls.compose.AnimatedCrossfade
import com.brasarix.compose.utils.conditional
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.button.SenseButtonM3
import com.brasarix.theme.components.button.SenseButtonSize
import com.brasarix.theme.components.button.SenseButtonStyle
import com.brasarix.theme.legacy.compose.FontScalePreviewParameterProvider
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.compose.ProvideFontScalePreviewParameterWithDensity
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles
import com.brasarix.theme.legacy.controls.modifiers.clickableWithoutRipple
import com.brasarix.theme.util.senseCardShadow

/**
 * Default height of DashboardCard's loading placeholder, used as the loadingHeight default.
 */
val dashboardCardDefaultContentHeight = 190.dp

/**
 *  Standard Dashboard Card
 * A card which uses a top-level column composable surrounded content
 *
 * Expects 2 alterative compositions:
 * 1 -> When in a loading state - a placeholder of [loadingHeight]
 * 2 -> When not loading state - Finalized card
 *      --- Composable [content] lives in this space
 * Both sides incorporate a header, icon, arrow, title for consistency
 *
 */
@Composable
fun DashboardCard(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    title: String,
    subTitle: String? = null,
    @DrawableRes titleIcon: Int? = null,
    titleIconContentDescription: String? = null,
    contentSpacer: Dp = 15.dp,
    loadingHeight: Dp = dashboardCardDefaultContentHeight,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The header Column is not given constraints, so it sits at the top start of
    // BaseDashboardCard's ConstraintLayout, inside its default 15 dp padding.
    BaseDashboardCard(modifier = modifier, onClick = onClick) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Top Assemble
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (titleIcon != null) {
                    // Padding is applied after size, so the 35 dp box keeps 25 dp of width for the
                    // drawable and leaves a 10 dp gap before the title.
                    Image(
                        painter = painterResource(id = titleIcon),
                        contentDescription = titleIconContentDescription,
                        modifier = Modifier
                            .size(35.dp)
                            .padding(end = 10.dp)
                    )
                }
                Text(
                    text = title,
                    style = SenseTheme.typography.header.h2
                )
                // The weighted spacer takes all leftover width, so the arrow stays at the right
                // edge for any title length and SpaceBetween has no free space left to share out.
                Spacer(modifier = Modifier.weight(1f))
                // The arrow is drawn whether or not an icon is given, tinted with the theme's
                // action color and announced with a shared string resource.
                Image(
                    painter = painterResource(id = com.brasarix.drawables.R.drawable.icons_navigation_arrow_right),
                    contentDescription = stringResource(id = com.brasarix.strings.R.string.check_it_out),
                    colorFilter = ColorFilter.tint(SenseTheme.colors.groupedContainerActionColor)
                )
            }
            // AnimatedCrossfade shows content1 while isLoading is true. The ready side is also
            // passed isLoading, so the caller's content is left out until loading ends, even if
            // that side is composed during the fade.
            AnimatedCrossfade(
                content1Visible = isLoading,
                content1 = { dashboardCardLoadingState(loadingHeight, contentSpacer) },
                content2 = { dashboardCardReady(isLoading, subTitle, contentSpacer, content) },
            )
        }
    }

}

/**
 * The loading side: a placeholder of [loadingHeight] with loading bubbles in its middle.
 */
@Composable
private fun dashboardCardLoadingState(loadingHeight: Dp, contentSpacer: Dp) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The spacer sits above the placeholder box, so with the defaults the loading side is 15 +
        // 190 = 205 dp tall below the header.
        Spacer(modifier = Modifier.height(contentSpacer))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(loadingHeight),
            contentAlignment = Alignment.Center
        ) {
            SenseLoadingBubbles()
        }
    }
}

/**
 * The loaded side: the subtitle, if any, then [content] below the spacer. While [isLoading] the
 * content is not composed.
 */
@Composable
private fun dashboardCardReady(
    isLoading: Boolean,
    subTitle: String?,
    contentSpacer: Dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // With no subtitle, the content starts right after the spacer, with no empty text line
        // above it.
        if (subTitle != null) {
            Text(
                text = subTitle,
                style = SenseTheme.typography.paragraph.subtext
            )
        }
        // The spacer is always present, so the content starts contentSpacer below the header or
        // below the subtitle.
        Spacer(modifier = Modifier.height(contentSpacer))
        if (!isLoading) {
            content()
        }
    }
}


/**
 * A Card styled with [SenseMaterialTheme].
 * In this Instance, you should pass in a BackgroundIcon
 *
 */
@Composable
fun M3ColoredDashboardCard(
    modifier: Modifier = Modifier,
    title: String,
    mainText: String,
    buttonText: String,
    background: Color = SenseMaterialTheme.semanticColors.background.groupedContainerBackground,
    titleTextStyle: TextStyle = SenseMaterialTheme.typography.header.overline,
    titleColor: Color = titleTextStyle.color,
    mainTextStyle: TextStyle = SenseMaterialTheme.typography.header.h2,
    mainTextColor: Color = mainTextStyle.color,
    buttonStyle: SenseButtonStyle = SenseButtonStyle.Primary,
    mainTextWidth: Dp? = null,
    fixedButtonWidth: Dp? = 200.dp,
    onClick: () -> Unit,
    backgroundIconContent: @Composable ConstraintLayoutScope.(
        iconRef: ConstrainedLayoutReference,
        titleRef: ConstrainedLayoutReference,
        mainTextRef: ConstrainedLayoutReference,
        buttonRef: ConstrainedLayoutReference
    ) -> Unit
) {
    // All four paddings are zeroed so the background icon and the text can reach the card's edges.
    // The background color overrides BaseDashboardCard's default.
    BaseDashboardCard(
        modifier = modifier,
        background = background,
        startPadding = 0.dp,
        endPadding = 0.dp,
        topPadding = 0.dp,
        bottomPadding = 0.dp,
        onClick = onClick
    ) {
        // The four references are created in the ConstraintLayoutScope that BaseDashboardCard
        // provides, and they are shared by the icon slot and the three children below.
        val (iconRef, titleRef, mainTextRef, buttonRef) = createRefs()

        // Render Icon
        backgroundIconContent(iconRef, titleRef, mainTextRef, buttonRef)

        // The title is uppercased, and titleColor replaces the style's color. Because titleColor
        // defaults to titleTextStyle.color, a custom style keeps its own color unless a color is
        // also passed.
        Text(
            text = title.uppercase(),
            modifier = Modifier
                .constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            style = titleTextStyle.copy(color = titleColor)
        )

        Text(
            text = mainText,
            modifier = Modifier
                .let {
                    // When mainTextWidth is set, the width is fixed both on the modifier and as a
                    // constraint dimension. When it is null, neither is applied and the text keeps
                    // its own measured width.
                    if (mainTextWidth != null) {
                        it.width(mainTextWidth)
                    } else {
                        it
                    }
                }
                .constrainAs(mainTextRef) {
                    // The main text hangs from the title's bottom and shares its start edge, so it
                    // follows the title wherever the title is placed.
                    top.linkTo(titleRef.bottom)
                    start.linkTo(titleRef.start)
                    if (mainTextWidth != null) {
                        width = Dimension.value(mainTextWidth)
                    }
                },
            style = mainTextStyle.copy(color = mainTextColor)
        )
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .constrainAs(buttonRef) {
                    // The button is pinned to the bottom start of the card, apart from the text
                    // chain above it.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }
        ) {
            // The button uses the same onClick as the whole card, so tapping the button or any
            // other part of the card does the same thing.
            SenseButtonM3(
                label = buttonText,
                size = SenseButtonSize.Medium,
                style = buttonStyle,
                onClick = onClick,
                modifier = Modifier.conditional(
                    fixedButtonWidth != null,
                    {
                        // conditional only applies this block when fixedButtonWidth is non-null.
                        // With the 200 dp default the button is 200 dp wide, and passing null
                        // leaves the button at its own size.
                        if (fixedButtonWidth != null) {
                            width(fixedButtonWidth)
                        } else {
                            this
                        }
                    }
                )
            )
        }
    }
}

/**
 * Shared card shell that styles the caller's modifier and composes the content inside a
 * ConstraintLayout. The start, end and top paddings default to 15 dp and the bottom padding to 0
 * dp.
 */
@Composable
fun BaseDashboardCard(
    modifier: Modifier = Modifier,
    background: Color = SenseTheme.colors.containerBackground,
    startPadding: Dp = 15.dp,
    endPadding: Dp = 15.dp,
    topPadding: Dp = 15.dp,
    bottomPadding: Dp = 0.dp,
    onClick: () -> Unit,
    content: @Composable ConstraintLayoutScope.() -> Unit,
) {
    // Modifier order sets the result. The caller's modifier comes first, so its padding lands
    // outside the shadow. The clip comes before the background, so the background gets the 20 dp
    // corners. The click modifier comes before the padding, so the padded margin is also tappable.
    val cardModifier = modifier
        .fillMaxWidth()
        .senseCardShadow()
        .clip(RoundedCornerShape(20.dp))
        .background(background)
        .clickableWithoutRipple(onClick = onClick)
        .padding(
            start = startPadding,
            end = endPadding,
            top = topPadding,
            bottom = bottomPadding,
        )
    // The ConstraintLayout lets callers use constrainAs on their children. Children left without
    // constraints are placed at the top start.
    ConstraintLayout(modifier = cardModifier) {
        content()
    }
}

@Composable
private fun dashboardCardLoadingPreviewContent() {
    // Loading sample with empty content, so only the header and the bubbles placeholder show.
    DashboardCard(isLoading = true, title = "Usage", onClick = {}) {}
}

@Composable
private fun dashboardCardPreviewContent() {
    // Loaded sample with a subtitle and one value line as content.
    DashboardCard(isLoading = false, title = "Usage", subTitle = "this week", onClick = {}) {
        Text(text = "123 kWh", style = SenseTheme.typography.header.h2)
    }
}

@Composable
private fun m3ColoredDashboardCardPreviewContent() {
    // Sample using every default of M3ColoredDashboardCard and an empty icon slot.
    M3ColoredDashboardCard(
        title = "Watt Check",
        mainText = "How much power do your devices use?",
        buttonText = "Get started",
        onClick = {},
    ) { _, _, _, _ -> }
}

@Composable
private fun dashboardCardIconPreviewContent() {
    // Sample with a title icon and no subtitle, showing the icon spacing in the header row.
    DashboardCard(
        isLoading = false,
        title = "Labs",
        titleIcon = com.brasarix.drawables.R.drawable.icons_other_labs,
        onClick = {},
    ) {}
}

@Preview
@Composable
private fun DashboardCardLoading_Preview() {
    // Wraps the sample in the legacy theme's preview defaults, which DashboardCard's typography
    // and colors come from.
    SenseThemePreviewDefaults {
        dashboardCardLoadingPreviewContent()
    }
}

@Preview
@Composable
private fun DashboardCard_Preview(
    @PreviewParameter(provider = FontScalePreviewParameterProvider::class) fontScale: Float
) {
    // One preview is rendered for each font scale from FontScalePreviewParameterProvider, to check
    // the header and content as text grows.
    ProvideFontScalePreviewParameterWithDensity(fontScale) {
        dashboardCardPreviewContent()
    }
}

@Preview
@Composable
private fun M3ColoredDashboardCard_Preview() {
    // The Material theme wrapper supplies the SenseMaterialTheme colors and typography that
    // M3ColoredDashboardCard's defaults read.
    SenseMaterialThemePreviewDefaults {
        m3ColoredDashboardCardPreviewContent()
    }
}

@Preview
@Composable
private fun DashboardCard_PreviewIcon() {
    // Renders the icon sample in the legacy preview theme.
    SenseThemePreviewDefaults {
        dashboardCardIconPreviewContent()
    }
}
