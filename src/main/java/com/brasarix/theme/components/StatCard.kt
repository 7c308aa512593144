/*
 * Compose cards that each show a labelled statistic. StatCard and StatCardButton both pass their
 * own column content to the private BaseStatCard. BaseStatCard draws the rounded, tinted, padded
 * container and the uppercased title, then runs that content below the title. StatCardRow places
 * two caller-built cards side by side and hands each one the modifier that sizes it. The preview
 * shows a row of two cards whose subtext lengths differ, plus a button card.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.button.SenseButtonM3
import com.brasarix.theme.components.button.SenseButtonSize
import com.brasarix.theme.components.button.SenseButtonStyle
import com.brasarix.theme.secondary

/**
 * Shared inner inset. BaseStatCard applies it after clip and background, so content sits inside
 * the coloured shape.
 */
private val cardPadding = 16.dp

@Composable
fun StatCard(
    title: String,
    data: String,
    modifier: Modifier = Modifier,
    prefix: String? = null,
    postfix: String? = null,
    subtext: String? = null,
) {
    BaseStatCard(title, modifier) {
        // Data goes with its optional prefix and postfix at the large size. The 8dp top gap
        // separates it from the title.
        PreDataPost(
            data,
            Modifier.padding(top = 8.dp),
            prefix,
            postfix,
            size = PreDataPostSize.Large,
        )

        // A null subtext adds nothing, not even the 4dp gap. An empty string would still add an
        // empty padded Text.
        if (subtext != null) {
            Text(
                text = subtext,
                modifier = Modifier.padding(top = 4.dp),
                style = SenseMaterialTheme.typography.body.bodySm.secondary
            )
        }
    }
}

@Composable
fun StatCardButton(
    title: String,
    subtext: String,
    buttonLabel: String,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    BaseStatCard(title, modifier) {
        Text(
            text = subtext,
            modifier = Modifier.padding(top = 8.dp),
            style = SenseMaterialTheme.typography.body.bodySm
        )

        // align is available because the content lambda runs in ColumnScope. It centres only the
        // button, while the text above keeps the column's start alignment.
        SenseButtonM3(
            label = buttonLabel,
            size = SenseButtonSize.Small,
            style = SenseButtonStyle.Secondary,
            onClick = onButtonClick,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 12.dp)
        )
    }
}

@Composable
private fun BaseStatCard(
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // Order matters here. Clip comes before background so the colour follows the 12dp corners, and
    // padding comes last so it insets the content rather than the shape.
    Column(
        modifier =
            modifier
                .clip(RoundedCornerShape(12.dp))
                .background(SenseMaterialTheme.semanticColors.background.groupedContainerBackground)
                .padding(cardPadding)
    ) {
        // The title is uppercased only for display, and the caller's string is left as passed.
        Text(
            text = title.uppercase(),
            style = SenseMaterialTheme.typography.header.overline,
        )

        content()
    }
}

@Composable
fun StatCardRow(
    statCard1: @Composable (Modifier) -> Unit,
    statCard2: @Composable (Modifier) -> Unit,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min sets the row height from the children's minimum intrinsic heights.
    // Combined with fillMaxHeight on each card, a card with two subtext lines stretches to match
    // one with five.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
    ) {
        // Each card gets weight 1f, so they split evenly whatever width remains after the 16dp
        // spacer.
        statCard1(Modifier.weight(1f).fillMaxHeight())
        Spacer(Modifier.width(16.dp))
        statCard2(Modifier.weight(1f).fillMaxHeight())
    }
}

@Preview(showBackground = true)
@Composable
private fun StatCard_Preview() {
    SenseMaterialThemePreviewDefaults {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // Cards with equal heights in a Row
            StatCardRow(
                { modifier -> StatCard("Title", "42,683", modifier, subtext = "subtext1\nsubtext2") },
                { modifier ->
                    StatCard(
                        "Title",
                        "42,683",
                        modifier,
                        subtext = "subtextA\nsubtextB\nsubtextC\nAnother line\nWraps..."
                    )
                }
            )

            StatCardButton(
                "TEST",
                "Some label that does something.....",
                "Button",
                {}
            )

            Spacer(Modifier.height(12.dp))
        }
    }
}
