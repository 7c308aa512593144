/*
 * Renders a screen for picking devices to merge, driven by the view model's uniflow state observed
 * as LiveData. DeviceMergeScreen reads the current State and shows a nav bar whose action label
 * and enabled flag come from that state. Below it the screen shows either a loading view or a
 * list: selectable devices first, wired to viewModel.toggleDeviceSelected through MergeDevice,
 * then other merged devices under a heading with no click handler. MergeListCheckbox picks each
 * row's trailing icon and tint from the device type and selection.
 */
package com.brasarix.androidclient.ui.devices.edit.manage.merge

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brasarix.drawables.DrawableUtil
import com.brasarix.drawables.R
import com.brasarix.theme.color.gray40
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.controls.SenseDivider
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarActionButton
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton
import com.brasarix.theme.legacy.controls.SenseScaffold
import io.uniflow.android.livedata.states
import com.brasarix.strings.R as StringsR

@Composable
fun DeviceMergeScreen(viewModel: DeviceMergeViewModel, popBackStack: () -> Unit) {
    // Nothing is drawn until the observed value is a DeviceMergeViewModel.State; a null value or
    // any other state type returns early, leaving the screen empty.
    val state = viewModel.states.observeAsState().value as? DeviceMergeViewModel.State ?: return
    // The context is read once here and passed to every row because
    // DrawableUtil.getDeviceIconResId needs it to resolve icons.
    val context = LocalContext.current

    // Cancel calls popBackStack directly, while the action button forwards to onMergeClicked; its
    // enabled flag is recomputed from state.mergeButtonEnabled() on each recomposition.
    SenseScaffold(topBar = {
        SenseNavBar(
            navigation = { SenseNavBarNavButton(stringResource(StringsR.string.cancel), popBackStack) },
            action = {
                SenseNavBarActionButton(
                    stringResource(state.menuOptionResId),
                    viewModel::onMergeClicked,
                    enabled = state.mergeButtonEnabled(),
                )
            },
        )
    }, content = {
        if (state.showLoadingAnimation) {
            // While loading, the whole content area is replaced by a centered loader, so neither
            // list is composed.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(SenseTheme.colors.backgroundColor),
                contentAlignment = Alignment.Center,
            ) {
                SenseLoadingBubbles()
            }
        } else {
            // In both lists each item is keyed by its device id, falling back to the item index
            // when the id is null.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(SenseTheme.colors.containerBackground),
            ) {
                // Selectable list
                itemsIndexed(
                    state.mergeListDevices,
                    key = { i, device -> device.device.id ?: i },
                ) { i, device ->
                    val isSelected by remember(state.selectedDeviceIds, device.device.id) {
                        // Remembered against the selection set and the device id, so isSelected is
                        // recomputed only when either of them changes.
                        derivedStateOf { state.selectedDeviceIds.contains(device.device.id) }
                    }

                    // Passing the toggle callback is what makes these rows clickable, unlike the
                    // rows in the second list.
                    MergeDevice(device, isSelected, context, viewModel::toggleDeviceSelected)
                    // Dividers go only between rows: with three devices, rows 0 and 1 get one and
                    // row 2 does not.
                    if (i < state.mergeListDevices.size - 1) {
                        SenseDivider()
                    }
                }

                // Unselectable list
                if (state.otherMergedDevices.isNotEmpty()) {
                    // The heading is emitted as its own list item and only when there is at least
                    // one other merged device.
                    item {
                        Text(
                            text = stringResource(StringsR.string.merge_software_other_other_device_title),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 20.dp, bottom = 10.dp, start = 15.dp),
                            style = SenseTheme.typography.paragraph.tertiary,
                        )
                    }
                    itemsIndexed(
                        state.otherMergedDevices,
                        key = { i, device -> device.device.id ?: i },
                    ) { i, device ->
                        MergeDevice(device, context = context)
                        if (i < state.otherMergedDevices.size - 1) {
                            SenseDivider()
                        }
                    }
                }
            }
        }
    })
}

/**
 * Draws one device row (icon, name, trailing checkbox), optionally clickable when a toggle
 * callback is supplied.
 */
@Composable
private fun MergeDevice(
    device: MergeDevice,
    isSelected: Boolean = false,
    context: Context,
    toggleDeviceSelected: ((String) -> Unit)? = null,
) {
    Row(
        modifier = Modifier
            .background(SenseTheme.colors.containerBackground)
            .clickable(
                enabled = device.type == MergeDeviceType.Selectable && toggleDeviceSelected != null,
            ) {
                // A row whose device id is null does nothing on click; type and callback are
                // checked again inside the handler before toggling.
                device.device.id?.let { id ->
                    if (device.type == MergeDeviceType.Selectable && toggleDeviceSelected != null) {
                        toggleDeviceSelected(id)
                    }
                }
            }
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The icon resource is resolved from the device's icon value and its isDiscovered flag.
        Image(
            painter = painterResource(
                id = DrawableUtil.getDeviceIconResId(
                    context,
                    device.device.icon,
                    device.device.isDiscovered,
                ),
            ),
            contentDescription = null,
            modifier = Modifier.size(45.dp),
        )

        // weight(1f) gives the name all the remaining width, keeping the checkbox pinned to the
        // row's end.
        Text(
            text = device.device.name,
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1f),
            style = SenseTheme.typography.paragraph.primary,
        )

        MergeListCheckbox(
            type = device.type,
            isSelected = isSelected,
            modifier = Modifier.padding(start = 10.dp),
        )
    }
}

@Composable
private fun MergeListCheckbox(type: MergeDeviceType, isSelected: Boolean, modifier: Modifier = Modifier) {
    // Self rows always show a filled primary checkbox; Selectable rows switch between selected and
    // unselected; Virtual rows get no icon.
    val (res, tint) = when (type) {
        MergeDeviceType.Self -> {
            Pair(R.drawable.input_control_checkbox_filled, SenseTheme.colors.primary)
        }

        MergeDeviceType.Virtual -> {
            // A resource id of 0 means no icon here; the check below skips drawing it.
            Pair(0, gray40)
        }

        MergeDeviceType.Selectable -> {
            if (isSelected) {
                Pair(R.drawable.input_control_checkbox_selected, SenseTheme.colors.primary)
            } else {
                Pair(R.drawable.input_control_checkbox_unselected, gray40)
            }
        }
    }

    // Only a real resource is painted, so Virtual rows keep no trailing space for a checkbox.
    if (res != 0) {
        Icon(
            painter = painterResource(id = res),
            contentDescription = stringResource(id = StringsR.string.accessibility_checkbox),
            modifier = modifier.requiredSize(22.dp),
            tint = tint,
        )
    }
}
