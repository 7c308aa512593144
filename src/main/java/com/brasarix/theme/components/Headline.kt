/*
 * Renders a full-width heading block in the app theme: a large title and, when secondary text is
 * non-blank, a smaller line below it, each pushed down by 28 dp. Two previews wrap it in the
 * theme's preview defaults to show it with and without that second line.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults

@Composable
fun Headline(
    text: String,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    subText: String = "",
    textColor:Color=SenseMaterialTheme.semanticColors.text.primaryText,
    subTextColor:Color=SenseMaterialTheme.semanticColors.text.secondaryText
) {
    // The Box fills the width so contentAlignment can place the narrower column anywhere across
    // the row; the default TopStart keeps it top-left.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = contentAlignment
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = text,
                modifier = Modifier.padding(top = 28.dp),
                style = SenseMaterialTheme.typography.header.h1.copy(textColor)
            )
            // Blank or whitespace-only subText, including the default empty string, shows the
            // title alone.
            if (subText.isNotBlank()) {
                Text(
                    text = subText,
                    modifier = Modifier.padding(top = 28.dp),
                    style = SenseMaterialTheme.typography.body.bodySemibold.copy(subTextColor)
                )
            }
        }
    }
}

@Preview
@Composable
private fun Headline_Preview() {
    SenseMaterialThemePreviewDefaults{
        Headline(
            text ="Headline",
            modifier = Modifier,
        )
    }
}
@Preview
@Composable
private fun Headline_Preview2() {
    SenseMaterialThemePreviewDefaults{
        // Supplying subText here exercises the second Text branch.
        Headline(
            text ="Headline",
            modifier = Modifier,
            subText = "subText"
        )
    }
}
