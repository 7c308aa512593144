/*
 * Draws one tappable row of a slim selection table: a title that fills the free width, a trailing
 * arrow, and an optional divider underneath. The click handler wraps the whole column, so the
 * divider strip also responds to taps. The caller's modifier styles only the inner row.
 */
package com.brasarix.theme.components.selectiontables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults

/**
 * Renders a single row for a slim selection table.
 *
 * @param item The item to be rendered
 * @param hideDivider Whether to hide the bottom divider for this row
 */
@Composable
fun SlimSelectionTableRow(
    item: SlimSelectionTableItem,
    hideDivider: Boolean,
    modifier: Modifier = Modifier
) {
    // A fresh Modifier is used here because the caller's modifier is applied to the inner Row.
    Column(
        modifier = Modifier.clickable { item.onClick.invoke() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(start = 16.dp, top = 16.dp, end = 20.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = item.title,
                modifier = Modifier.weight(1f),
                style = SenseMaterialTheme.typography.body.body
            )
            SelectionTableRightArrow()
        }
        if (!hideDivider) {
            // The 16dp indent matches the row's start padding, so the divider lines up with the
            // title text.
            SelectionTableDivider(startIndent = 16.dp)
        }
    }
}

@Preview
@Composable
private fun SlimSelectionTableRow_Preview() {
    // Each copy below changes only the title and keeps the same empty lambda.
    val item = SlimSelectionTableItem(title = "Slim Selection Item") {}
    SenseMaterialThemePreviewDefaults {
        Column(
            modifier = Modifier
                .background(SenseMaterialTheme.semanticColors.background.defaultBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SlimSelectionTableRow(item.copy(title = "Slim Selection Item 1"), false)
            SlimSelectionTableRow(item.copy(title = "Slim Selection Item 2"), false)
            // Passing true on the last row hides its divider, so the stack ends without a trailing
            // line.
            SlimSelectionTableRow(item.copy(title = "Slim Selection Item 3"), true)
        }
    }
}
