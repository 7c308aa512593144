/*
 * Shows a grid of devices, each drawn as an optional icon above a centered name, and reports a tap
 * on one to the caller. DevicePicker passes its items, current selection and spacing to
 * ItemSelectorGrid, supplies the per-item layout, and turns that grid's nullable selection
 * callback into a non-null one. The caller owns the selection: the picker shows whatever `item` it
 * is given and only calls onItemSelected, so the caller must store the pick and pass it back in
 * for it to appear. The preview closes that loop with remembered state over eight sample devices.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
 * Items sit 32dp apart across a row and rows 12dp apart by default, and maxItemsInEachRow defaults
 * to Int.MAX_VALUE; all three are handed to the grid unchanged.
 */
@Suppress("FunctionNaming")
@Composable
fun <T : DevicePickerItem> DevicePicker(
    items: Collection<T>,
    item: T?,
    onItemSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(32.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(12.dp),
    maxItemsInEachRow: Int = Int.MAX_VALUE
) {
    // The 481dp width cap is chained after the caller's modifier rather than replacing it. Each
    // cell's column is padded by 8dp and sized to its minimum intrinsic width. For a text, that
    // width is set by its longest word, so a name such as "Space Heater" wraps onto two lines
    // rather than widening the cell. The 65dp icon sets a floor on the cell width.
    ItemSelectorGrid(
        items = items,
        selectedItem = item,
        // A tap on the selected item asks to clear the selection, which this picker does not
        // offer, so only non-null picks are reported.
        onItemSelected = { picked -> picked?.let(onItemSelected) },
        modifier = modifier.widthIn(max = 481.dp),
        horizontalArrangement = horizontalArrangement,
        verticalArrangement = verticalArrangement,
        maxItemsInEachRow = maxItemsInEachRow,
        itemContent = { device ->
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .width(IntrinsicSize.Min),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // An item with a null icon shows only its name. The icon has no content
                // description because the name text beneath it labels the item. Color.Unspecified
                // draws the drawable in its own colors instead of tinting it.
                device.icon?.let { icon ->
                    Icon(
                        painter = painterResource(icon.getResourceId(LocalContext.current)),
                        contentDescription = null,
                        modifier = Modifier.size(65.dp),
                        tint = Color.Unspecified,
                    )
                }
                // minLines = 2 gives one-line names such as "Fan" the same height as wrapped ones
                // such as "Space Heater", so cells in a row line up.
                Text(
                    text = device.name.getString(LocalContext.current),
                    textAlign = TextAlign.Center,
                    minLines = 2,
                    style = SenseMaterialTheme.typography.body.bodyXSm,
                )
            }
        },
    )
}

@Suppress("FunctionNaming")
@Preview(showBackground = true)
@Composable
private fun DevicePicker_Preview() {
    // Declared inside the preview so the sample type stays local to it; unlike the general item
    // type, its icon is never null.
    data class DeviceItem(
        override val icon: DrawableResource,
        override val name: StringResource,
    ) : DevicePickerItem

    SenseMaterialThemePreviewDefaults {
        // Starts as null, so nothing is selected at first; the onItemSelected lambda below writes
        // each pick back here, which makes the tapped device show as selected.
        val state = remember { mutableStateOf<DeviceItem?>(null) }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = SenseMaterialTheme.semanticColors.background.defaultBackground),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DevicePicker(
                items = listOf(
                    DeviceItem(
                        icon = RawDrawableRes(R.drawable.device_icons_lightbulb_color),
                        name = RawStringRes("Light"),
                    ),
                    DeviceItem(
                        icon = RawDrawableRes(R.drawable.device_icons_heater_color),
                        name = RawStringRes("Space Heater"),
                    ),
                    DeviceItem(
                        icon = RawDrawableRes(R.drawable.device_icons_fan_color),
                        name = RawStringRes("Fan"),
                    ),
                    DeviceItem(
                        icon = RawDrawableRes(R.drawable.device_icons_hair_dryer_color),
                        name = RawStringRes("Hair Dryer"),
                    ),
                    DeviceItem(
                        icon = RawDrawableRes(R.drawable.device_icons_drill_color),
                        name = RawStringRes("Power Tool"),
                    ),
                    DeviceItem(
                        icon = RawDrawableRes(R.drawable.device_icons_vacuum_color),
                        name = RawStringRes("Vacuum"),
                    ),
                    DeviceItem(
                        icon = RawDrawableRes(R.drawable.device_icons_toaster_color),
                        name = RawStringRes("Toaster"),
                    ),
                    DeviceItem(
                        icon = RawDrawableRes(R.drawable.device_icons_socket_color),
                        name = RawStringRes("Something Else"),
                    ),
                ),
                item = state.value,
                onItemSelected = { state.value = it },
            )
        }
    }
}
