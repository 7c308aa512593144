package com.brasarix.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults

/**
 * A grouped information card.
 *
 * Used to display grouped data items.
 * Colours and shape are fully overridable; all have token-based defaults.
 *
 * @param modifier Modifier applied to the outer Row
 * @param shape Corner shape for the card. Defaults to 12 dp rounded corners.
 * @param backgroundColor Background fill. Defaults to the grouped container background colour.
 * @param internalPadding Padding applied inside the card background. Defaults to 20 dp.
 * @param horizontalAlignment Horizontal alignment of the content column. Defaults to Start.
 * @param content Column slot for card content
 */
@Composable
fun SenseInfoCard(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(12.dp),
    backgroundColor: Color = SenseMaterialTheme.semanticColors.background.groupedContainerBackground,
    internalPadding: Dp = 20.dp,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit
) {
    // Order matters: the caller's modifier comes first, so its padding stays outside the fill;
    // clip precedes background so the fill follows the rounded corners; padding comes last so the
    // inset sits inside the coloured area.
    Row(
        modifier = modifier
            .clip(shape)
            .background(backgroundColor)
            .padding(internalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // fillMaxWidth gives the column the card's full inner width, so horizontalAlignment values
        // like Center or End have room to act; a content-width column would hug its children.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = horizontalAlignment
        ) {
            content()
        }
    }
}

@Preview
@Composable
private fun SenseInfoCard_Preview() = SenseMaterialThemePreviewDefaults {
    // This preview draws the clipped grouped background directly and adds no internal padding.
    Row (
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(SenseMaterialTheme.semanticColors.background.groupedContainerBackground)
    ) {
        Column {
            // copy keeps the bodySm font settings and replaces only the colour.
            Text("Information Card", style = SenseMaterialTheme.typography.body.bodySm.copy(
                color = SenseMaterialTheme.semanticColors.headline.primaryHeadline
            ))
            Text("This is a sense information card", style = SenseMaterialTheme.typography.body.bodySm.copy(
                color = SenseMaterialTheme.semanticColors.text.secondaryText
            ))
        }
    }
}
