/*
 * Draws a full-width, bordered, rounded card whose border and background show whether it is
 * selected, and a list-row variant built on top of it. SenseSelectableListItemCard lays out an
 * image slot, a title and an optional subtitle in a row, then hands that row as content to
 * SenseSelectableCard. The caller owns the selection state and passes it in as isSelected, and a
 * tap only calls onSelected, so the card changes look only when the caller recomposes it with a
 * new value. A preview renders the list variant once for each colour set the preview provider
 * supplies.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.brasarix.colors.R
import com.brasarix.theme.legacy.compose.SenseColors
import com.brasarix.theme.legacy.compose.SenseColorsPreviewParameterProvider
import com.brasarix.theme.legacy.compose.SenseTheme

/**
 * Content runs in a BoxScope, so callers can use Box alignment modifiers inside it.
 */
@Composable
fun SenseSelectableCard(
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onSelected: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit
) {
    // Border colour is the theme primary when selected and a fixed light grey resource otherwise.
    val primary = when (isSelected) {
        true -> SenseTheme.colors.primary
        false -> colorResource(R.color.light_grey_30)
    }

    // Selected cards get a faint primary tint over the container background
    val background = when (isSelected) {
        // compositeOver returns an opaque colour, so each channel works out to 0.055 × primary +
        // 0.945 × container background.
        true -> SenseTheme.colors.primary
            .copy(alpha = BACKGROUND_ALPHA)
            .compositeOver(SenseTheme.colors.containerBackground)
        false -> SenseTheme.colors.containerBackground
    }

    // The card fills the width given by the caller's modifier and is at least 60 dp tall even when
    // content is short.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 60.dp),
        border = BorderStroke(1.dp, primary),
        shape = RoundedCornerShape(10.dp),
        elevation = 2.dp,
        backgroundColor = background
    ) {
        // clickable comes before padding, so the 20 dp horizontal and 25 dp vertical padding is
        // part of the touch target.
        Box(
            modifier = Modifier
                .clickable(onClick = onSelected)
                .padding(horizontal = 20.dp, vertical = 25.dp)
        ) {
            content()
        }
    }
}

/**
 * Selection is passed straight through, and the image slot defaults to an empty composable, so the
 * row then starts with the text column.
 */
@Composable
fun SenseSelectableListItemCard(
    image: @Composable () -> Unit = {},
    title: String,
    subtitle: String? = null,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onSelected: () -> Unit = {},
) {
    SenseSelectableCard(
        isSelected = isSelected,
        modifier = modifier,
        onSelected = onSelected,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            image()
            // The 17 dp start padding keeps text clear of the image, and it still applies when no
            // image is given.
            Column(
                modifier = Modifier.padding(start = 17.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = SenseTheme.typography.paragraph.timeline
                )
                // When subtitle is null, only the title is drawn and the column shrinks to one
                // line.
                subtitle?.let {
                    Text(
                        text = it,
                        style = SenseTheme.typography.paragraph.tertiary
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun SenseSelectableCard_Preview(
    @PreviewParameter(SenseColorsPreviewParameterProvider::class) colors: SenseColors
) {
    SenseTheme(colors = colors) {
        SenseSelectableListItemCard(
            isSelected = true,
            title = "Title",
            subtitle = "Subtitle",
            image = {
                Image(
                    modifier = Modifier.background(Color.Red)
                        .size(48.dp),
                    imageVector = Icons.Default.Add,
                    contentDescription = ""
                )
            }
        )
    }
}

/**
 * This is the weight of primary in the selected background: 5.5 % primary over 94.5 % container
 * background.
 */
private const val BACKGROUND_ALPHA = 0.055f
