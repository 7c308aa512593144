/*
 * Lays out any collection of items in wrapping rows, wraps each one in a SelectionHighlight, and
 * reports taps through a callback that toggles a single selection. The grid keeps no state of its
 * own: the caller holds the selected item, passes it in, and must store whatever onItemSelected
 * hands back. The preview shows that loop with remembered state and a set of device icons with
 * labels.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.drawables.R
import com.brasarix.drawables.viewmodel.DrawableResource
import com.brasarix.drawables.viewmodel.RawDrawableRes
import com.brasarix.strings.util.RawStringRes
import com.brasarix.strings.util.StringResource
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults

/**
 * Selection is compared with ==, so every item equal to selectedItem is highlighted, and a null
 * selectedItem highlights none. If the caller ignores the value given to onItemSelected, the
 * highlight never moves. With the default maxItemsInEachRow of Int.MAX_VALUE, rows break only when
 * the width runs out.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun <T> ItemSelectorGrid(
    items: Collection<T>,
    selectedItem: T?,
    onItemSelected: (T?) -> Unit,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    maxItemsInEachRow: Int = Int.MAX_VALUE,
    itemContent: @Composable (T) -> Unit,
) {
    // FlowRow starts a new row when the width is used up or maxItemsInEachRow is reached. For
    // example, 8 items with a maximum of 3 per row give rows of 3, 3 and 2, provided the width
    // allows.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalArrangement = verticalArrangement,
        maxItemsInEachRow = maxItemsInEachRow,
    ) {
        // Items are placed in the collection's iteration order, and an empty collection gives an
        // empty FlowRow.
        items.forEach { item ->
            SelectionHighlight(
                item == selectedItem,
                // Tapping the selected item again clears the selection
                { onItemSelected(if (item == selectedItem) null else item) },
            ) {
                // itemContent only draws the item, while the selection state and the tap callback
                // go to the SelectionHighlight around it.
                itemContent(item)
            }
        }
    }
}

@Preview
@Composable
private fun ItemSelectorGrid_Preview() {
    data class DeviceItem(
        val icon: DrawableResource,
        val name: StringResource,
    )

    SenseMaterialThemePreviewDefaults {
        /**
         * remember keeps the selection across recompositions, and writing to it from
         * onItemSelected recomposes the grid with the new selection.
         */
        var selectedItem: DeviceItem? by remember { mutableStateOf(null) }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(SenseMaterialTheme.semanticColors.background.defaultBackground),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The list is rebuilt each time this Column recomposes.
            val items: List<DeviceItem> = listOf(
                DeviceItem(RawDrawableRes(R.drawable.device_icons_lightbulb_color), RawStringRes("Light")),
                DeviceItem(RawDrawableRes(R.drawable.device_icons_heater_color), RawStringRes("Space Heater")),
                DeviceItem(RawDrawableRes(R.drawable.device_icons_fan_color), RawStringRes("Fan")),
                DeviceItem(RawDrawableRes(R.drawable.device_icons_hair_dryer_color), RawStringRes("Hair Dryer")),
                DeviceItem(RawDrawableRes(R.drawable.device_icons_drill_color), RawStringRes("Power Tool")),
                DeviceItem(RawDrawableRes(R.drawable.device_icons_vacuum_color), RawStringRes("Vacuum")),
                DeviceItem(RawDrawableRes(R.drawable.device_icons_toaster_color), RawStringRes("Toaster")),
                DeviceItem(RawDrawableRes(R.drawable.device_icons_socket_color), RawStringRes("Something Else")),
            )

            ItemSelectorGrid(
                items = items,
                selectedItem = selectedItem,
                onItemSelected = { selectedItem = it },
                horizontalArrangement = Arrangement.spacedBy(
                    space = 32.dp,
                    alignment = Alignment.CenterHorizontally,
                ),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) { item ->
                Column(
                    modifier = Modifier
                        .padding(8.dp)
                        .width(IntrinsicSize.Min),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Color.Unspecified leaves the drawable's own colours untinted, and the
                    // description is null because the label below names the item.
                    Icon(
                        painter = painterResource(item.icon.getResourceId(LocalContext.current)),
                        contentDescription = null,
                        modifier = Modifier.size(65.dp),
                        tint = Color.Unspecified,
                    )
                    // minLines = 2 gives one-line labels the same height as labels that wrap, so
                    // the cells in a row line up.
                    Text(
                        text = item.name.getString(LocalContext.current),
                        textAlign = TextAlign.Center,
                        minLines = 2,
                        style = SenseMaterialTheme.typography.body.bodyXSm,
                    )
                }
            }
        }
    }
}
