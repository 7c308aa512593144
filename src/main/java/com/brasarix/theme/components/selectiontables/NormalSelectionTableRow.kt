/*
 * Renders one NormalSelectionTableItem as a full-width clickable row: a 54dp icon, a title with an
 * optional description beneath it, and a trailing arrow, followed by an optional divider. The
 * click handler sits on the outer Column, so a tap anywhere in the row, including the divider
 * area, calls item.onClick.
 */
package com.brasarix.theme.components.selectiontables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brasarix.theme.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.secondary

@Composable
fun NormalSelectionTableRow(
    item: NormalSelectionTableItem,
    hideDivider: Boolean,
    iconDescription: String = ""
) =
    Column(
        modifier = Modifier.clickable(
            onClick = { item.onClick() }
        ), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Height IntrinsicSize.Min makes the row take its children's minimum intrinsic heights
        // instead of filling the incoming max height, and the 20dp padding surrounds all of its
        // content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // ContentScale.Inside only scales the drawable down when it is larger than the 54dp
            // box and never scales it up.
            Image(
                painter = painterResource(id = item.drawable),
                contentDescription = iconDescription,
                modifier = Modifier
                    .size(54.dp),
                contentScale = ContentScale.Inside // Maintain aspect ratio within the bounds
            )
            // weight(1f) gives the text column all the width left after the fixed-size icon and
            // the arrow, which keeps the arrow at the end edge.
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .weight(weight = 1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier
                        .padding(
                            bottom = 8.dp
                        )
                        .fillMaxWidth(),
                    text = item.title,
                    style = SenseMaterialTheme.typography.header.h4
                )

                // With the default empty description only the title is drawn, and the title's 8dp
                // bottom padding still applies.
                if (item.description.isNotEmpty()) {
                    Text(
                        text = item.description,
                        style = SenseMaterialTheme.typography.body.bodySm.secondary
                    )
                }
            }
            SelectionTableRightArrow()
        }
        if (!hideDivider) {
            // 94dp lines the divider up with the text: 20dp row padding + 54dp icon + 20dp text
            // padding = 94.
            SelectionTableDivider(startIndent = 94.dp)
        }
    }


/**
 * Shows a sample item with a description and a visible divider inside the theme's preview
 * defaults.
 */
@Composable
private fun NormalSelectionTableRow_Preview() {
    SenseMaterialThemePreviewDefaults {
        NormalSelectionTableRow(
            item = NormalSelectionTableItem(
                title = "Settings",
                drawable = com.brasarix.drawables.R.drawable.icons_navigation_settings,
                description = "Change your preferences",
                onClick = {}
            ),
            hideDivider = false
        )
    }
}
