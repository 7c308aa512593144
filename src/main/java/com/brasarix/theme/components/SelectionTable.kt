/*
 * Renders a list of selection items as one rounded column on the grouped container background
 * colour. Each item is sent, by its concrete type, to the matching row composable, along with a
 * flag telling the row whether it is the final entry. Items of different types can share one
 * table, as the Wi-Fi preview list shows by ending with a slim item. A light/dark preview stacks
 * three sample tables separated by spacers.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.brasarix.drawables.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.color.transparent
import com.brasarix.theme.components.selectiontables.NormalSelectionTableItem
import com.brasarix.theme.components.selectiontables.NormalSelectionTableRow
import com.brasarix.theme.components.selectiontables.SlimSelectionTableItem
import com.brasarix.theme.components.selectiontables.SlimSelectionTableRow
import com.brasarix.theme.components.selectiontables.WifiSelectionTableItem
import com.brasarix.theme.components.selectiontables.WifiSelectionTableRow

@Composable
fun SelectionTable(selections: List<SelectionTableItem>) {
    // One shape is used for both the clip and the background, so children are cut to the same 12dp
    // corners that the fill is drawn with.
    val shape = RoundedCornerShape(12.dp)
    Column(
        modifier = Modifier
            .clip(shape)
            .background(color = SenseMaterialTheme.semanticColors.background.groupedContainerBackground, shape = shape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        selections.forEachIndexed { index, selection ->
            val isLast = index == (selections.size - 1)
            // Any other SelectionTableItem type falls to the else branch and draws nothing, but it
            // still counts toward the size; if it is last, no visible row receives isLast as true.
            when(selection) {
                is NormalSelectionTableItem -> NormalSelectionTableRow(selection, isLast)
                is SlimSelectionTableItem -> SlimSelectionTableRow(selection, isLast)
                is WifiSelectionTableItem -> WifiSelectionTableRow(selection, isLast)
                else -> Unit
            }
        }
    }
}

@Composable
@PreviewLightDark
private fun SelectionTable_Preview() {

    val normalSelections = listOf(
        NormalSelectionTableItem("Option 1", R.drawable.ic_logo_circle, "Optional Secondary Text"){},
        NormalSelectionTableItem("Option 2", R.drawable.ic_logo_circle, ""){},
        NormalSelectionTableItem("Option 3", R.drawable.ic_logo_circle, "Description Is Back"){},
    )

    val slimSelections = listOf(
        SlimSelectionTableItem("Option 1"){},
        SlimSelectionTableItem("Option 2"){},
        SlimSelectionTableItem("Option 3"){},
    )

    // This list mixes Wi-Fi items with a trailing slim item to exercise the type dispatch within a
    // single table.
    val wifiSelections = listOf(
        WifiSelectionTableItem("Option 2", 20, true){},
        WifiSelectionTableItem("Option 3", 40, true){},
        WifiSelectionTableItem("Option 4", 60, false){},
        WifiSelectionTableItem("Option 5", 80, true){},
        SlimSelectionTableItem("Other...") {}
    )

    SenseMaterialThemePreviewDefaults {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SelectionTable(normalSelections)
            // A fixed 16dp gap keeps the separately rounded tables visually apart.
            Spacer(modifier = Modifier.height(16.dp).background(transparent))
            SelectionTable(slimSelections)
            Spacer(modifier = Modifier.height(16.dp).background(transparent))
            SelectionTable(wifiSelections)
        }
    }
}
