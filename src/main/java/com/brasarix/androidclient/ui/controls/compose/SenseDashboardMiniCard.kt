/*
 * Draws a tappable dashboard card of fixed height whose text slots are laid out by one
 * ConstraintLayout, followed by four previews of it. Each text slot is given a constraint
 * reference and hides itself through getVisibility when its argument is null. The value and its
 * unit are packed into a centred horizontal chain above the subtext, which sits at the bottom. The
 * caller's body row fills the gap between the subtitle and the value. The loading bubbles and the
 * optional link button are drawn over that same area rather than replacing the other slots.
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.brasarix.androidclient.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseButtonSize
import com.brasarix.theme.legacy.controls.SenseLinkButton
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles
import com.brasarix.theme.legacy.controls.modifiers.clickableWithoutRipple
import com.brasarix.theme.util.senseCardShadow

/**
 * A card with a title and a value with an optional secondary value.
 * It can also provide a loading state or an actionButton.
 * The layout is as follows (a square box):

+-----------------------------------+
|                title              |
|                Subtitle           |
|          {body}                   |
|         Value ValueUnit           |
|          ValueSubtext             |
|          ActionButton             |
+-----------------------------------+
 *
 * @param modifier modifier applied to the card
 * @param isLoading if the box shows the loading bubbles
 * @param title title shown at the top of the box
 * @param subtitle subtitle shown below the title
 * @param value main text of the card
 * @param valueUnit unit shown next to the value eg: [Value][ValueUnit]
 * @param valueSubtext subtext shown below the value
 * @param actionButton text of the link button, no button is shown when null
 * @param horizontalContentPadding content horizontal padding
 * @param verticalContentPadding content vertical padding
 * @param onCardClick callback when the card is clicked
 * @param onActionButtonClick action for the link button
 * @param body an optional content to display below the title and subtitle
 */
@Composable
fun SenseDashboardMiniCards(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    title: String? = null,
    subtitle: String? = null,
    value: String? = null,
    valueUnit: String? = null,
    valueSubtext: String? = null,
    actionButton: String? = null,
    horizontalContentPadding: Dp = 15.dp,
    verticalContentPadding: Dp = 20.dp,
    onCardClick: () -> Unit = {},
    onActionButtonClick: () -> Unit = {},
    body: @Composable RowScope.() -> Unit = {}
) {
    // The caller's modifier comes first, so a size the caller already set, such as 150.dp in the
    // previews, bounds the later height(230.dp). Shadow and background come before padding, so the
    // rounded background covers the padding. The click target is added before padding, so it spans
    // the whole card.
    ConstraintLayout(
        modifier = modifier
            .height(230.dp)
            .senseCardShadow()
            .background(
                color = SenseTheme.colors.containerBackground,
                shape = RoundedCornerShape(10.dp)
            )
            .clickableWithoutRipple(onClick = onCardClick)
            .padding(horizontal = horizontalContentPadding, vertical = verticalContentPadding)
    ) {
        // Eight references are created on every composition, but actionRef is only attached when
        // actionButton is non-null.
        val (titleRef,
            subtitleRef,
            loadingRef,
            valueRef,
            unitRef,
            subtextRef,
            actionRef,
            rowRef) = createRefs()
        // Packing the chain keeps value and unit side by side and centres the pair between the
        // parent edges. For example, a wide value pushes the unit right while the pair stays
        // centred.
        createHorizontalChain(valueRef, unitRef, chainStyle = ChainStyle.Packed)

        Text(
            modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                width = Dimension.fillToConstraints
                // preferredValue asks for 30.dp but still lets the solver shrink the title when
                // the card is shorter than its content needs.
                height = Dimension.preferredValue(30.dp)
                // Only null hides the title. An empty string keeps it Visible, so it still takes
                // its 30.dp slot.
                visibility = title.getVisibility()
            },
            text = title ?: "",
            style = SenseTheme.typography.header.h2,
            textAlign = TextAlign.Center
        )
        Text(
            modifier = Modifier.constrainAs(subtitleRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                // The subtitle hangs from the title's bottom. If the title is Gone,
                // ConstraintLayout collapses it, so the subtitle moves up toward the top.
                top.linkTo(titleRef.bottom)
                visibility = subtitle.getVisibility()
            },
            text = subtitle ?: "",
            style = SenseTheme.typography.header.h4,
            textAlign = TextAlign.Center
        )

        // The Row is stretched between the subtitle's bottom and the value's top. The body lambda
        // therefore gets whatever vertical space the text slots leave.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.constrainAs(rowRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                bottom.linkTo(valueRef.top)
                top.linkTo(subtitleRef.bottom)
            },
            content = body
        )
        // loading
        SenseLoadingBubbles(
            modifier = Modifier.constrainAs(loadingRef) {
                // The bubbles are centred between the title's bottom and the card's bottom. They
                // only toggle their own visibility, so the value, unit and subtext still show
                // while loading.
                bottom.linkTo(parent.bottom)
                top.linkTo(titleRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                visibility = if (isLoading) {
                    Visibility.Visible
                } else {
                    Visibility.Gone
                }
            },
            height = 15.dp
        )

        Text(
            modifier = Modifier.constrainAs(valueRef) {
                start.linkTo(parent.start)
                // The value hangs from the subtext's top. When valueSubtext is null, the subtext
                // is Gone and collapses at the card's bottom, so the value drops to the bottom
                // edge.
                bottom.linkTo(subtextRef.top)
                // Linking the value's end to the unit's start completes the two-way links the
                // packed chain needs.
                end.linkTo(unitRef.start)
                height = Dimension.wrapContent
                visibility = value.getVisibility()
            },
            text = value ?: "",
            style = SenseTheme.typography.number.xl
        )

        Text(
            modifier = Modifier
                .padding(start = 2.dp)
                .constrainAs(unitRef) {
                    start.linkTo(valueRef.end)
                    end.linkTo(parent.end)
                    // Baseline alignment lines up the smaller unit text with the large number's
                    // baseline instead of its top or bottom edge.
                    baseline.linkTo(valueRef.baseline)
                    width = Dimension.wrapContent
                    visibility = valueUnit.getVisibility()
                },
            text = valueUnit ?: "",
            style = SenseTheme.typography.number.unit
        )

        Text(
            modifier = Modifier.constrainAs(subtextRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // The subtext is anchored to the card's bottom. The value and unit chain stack
                // upward from it.
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
                visibility = valueSubtext.getVisibility()
            },
            text = valueSubtext ?: "",
            style = SenseTheme.typography.paragraph.subtext
        )

        // The button is composed only for a non-null label, which becomes its content. Its bottom
        // padding of 16.dp lifts it above the card's bottom edge, in the same bottom area as the
        // subtext.
        actionButton?.let {
            SenseLinkButton(
                onClick = onActionButtonClick,
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .constrainAs(actionRef) {
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                        // fillToConstraints stretches the button across the full padded width, so
                        // the centred text is centred in the card.
                        width = Dimension.fillToConstraints
                    },
                content = it,
                size = SenseButtonSize.Small,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Visibility follows nullness alone, for any argument type. Null gives Gone, and any other value,
 * including an empty string, gives Visible.
 */
private fun Any?.getVisibility() = if (this == null) {
    Visibility.Gone
} else {
    Visibility.Visible
}

@Preview
@Composable
private fun SenseDashboardMiniCards_Preview() {
    SenseThemePreviewDefaults {
        // The preview passes a drawable as the body to show how content fills the row between
        // subtitle and value.
        SenseDashboardMiniCards(
            modifier = Modifier
                .size(150.dp),
            title = "title",
            subtitle = "subtitle",
            value = "value",
            valueUnit = "unit",
            body = {
                Image(
                    modifier = Modifier
                        .wrapContentSize(),
                    painter = painterResource(id = com.brasarix.drawables.R.drawable.icons_sense_logo),
                    contentDescription = null)
            }
        )
    }
}

@Preview
@Composable
private fun SenseDashboardMiniCardsLoading_Preview() {
    SenseThemePreviewDefaults {
        // The loading preview keeps all text slots filled, showing that the bubbles overlay the
        // value rather than replacing it.
        SenseDashboardMiniCards(
            modifier = Modifier
                .size(150.dp),
            isLoading = true,
            title = "title",
            value = "value",
            subtitle = "subtitle",
            valueUnit = "unit"
        )
    }
}

@Preview
@Composable
private fun SenseDashboardMiniCardsActionButton_Preview() {
    SenseThemePreviewDefaults {
        // Passing actionButton makes the link button appear, and taps on it go to
        // onActionButtonClick.
        SenseDashboardMiniCards(
            modifier = Modifier
                .size(150.dp),
            title = "title",
            value = "value",
            subtitle = "subtitle",
            valueUnit = "unit",
            actionButton = "Action",
        )
    }
}

@Preview
@Composable
private fun SenseDashboardMiniCardsMultiCards_Preview() {
    SenseThemePreviewDefaults {
        // The nested ranges draw 4 rows of 3 cards, 12 in total, each with an action button, to
        // check the spacing when cards repeat.
        Column {
            (0..3).map { index ->
                Row(horizontalArrangement = Arrangement.SpaceAround) {
                    ((0..2).map {
                        SenseDashboardMiniCards(
                            modifier = Modifier
                                .size(150.dp),
                            title = "title",
                            value = "value",
                            subtitle = "subtitle",
                            valueUnit = "unit",
                            actionButton = "Action"
                        )
                    })
                }

            }
        }
    }
}
