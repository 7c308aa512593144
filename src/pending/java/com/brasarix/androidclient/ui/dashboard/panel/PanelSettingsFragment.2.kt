package com.brasarix.androidclient.ui.dashboard.panel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brasarix.androidclient.ui.settings.SettingsListItem
import com.brasarix.models.PanelType
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseDropdownField
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarActionButton
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton
import com.brasarix.theme.legacy.controls.SenseScaffold

/**
 * Bounds of the slot-count dropdown. The list below has MAX - (MIN - 1) entries, so 70 here, and
 * each entry is its index + 1, giving 1..70.
 */
private const val PANEL_SLOTS_MAX = 70
private const val PANEL_SLOTS_MIN = 1

// Slot counts offered in the dropdown, PANEL_SLOTS_MIN..PANEL_SLOTS_MAX
private val PANEL_SLOTS_SIZE_LIST = List(PANEL_SLOTS_MAX - (PANEL_SLOTS_MIN - 1)) { index -> index + 1 }

/**
 * There are eleven parameters because all state and events are hoisted to the caller.
 */
@Suppress("LongParameterList")
@Composable
fun PanelSettingsScreen(
    onCancelClicked: () -> Unit,
    onSaveClicked: () -> Unit,
    addRelayClicked: () -> Unit,
    panelTypeValue: PanelType,
    onPanelTypeSelected: (PanelType) -> Unit,
    numberOfPanelSlots: Int,
    onNumberOfSlotsSelected: (Int) -> Unit,
    updatesString: String,
    updatesStringColor: Color,
    onFirmareUpdatesClicked: () -> Unit,
    hasChangesToSave: Boolean
) {
    // The screen holds no state of its own. Every value comes in as a parameter and every change
    // goes out through a callback, so the caller must feed selections back in for them to show.
    SenseScaffold(
        navBar = {
            SenseNavBar(
                title = stringResource(R.string.smart_circuits),
                navButton = {
                    SenseNavBarNavButton(
                        text = stringResource(R.string.cancel),
                        onClick = onCancelClicked
                    )
                },
                actionButton = {
                    if (hasChangesToSave) {
                        // Save appears only while hasChangesToSave is true. Otherwise the action
                        // slot stays empty and saving can't be triggered from here.
                        SenseNavBarActionButton(
                            text = stringResource(R.string.save),
                            onClick = onSaveClicked
                        )
                    }
                }
            )
        },
        backgroundColor = SenseTheme.colors.backgroundColor,
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The arrow is decorative and the title carries the meaning, so the icon has no
                // content description.
                SettingsListItem(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .background(SenseTheme.colors.containerBackground),
                    title = stringResource(R.string.add_relay),
                    trailingContent = {
                        Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null)
                    },
                    onClick = addRelayClicked
                )
                // The dropdown reports a nullable item. A null selection is dropped, so
                // onPanelTypeSelected only ever receives a real PanelType.
                SenseDropdownField(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .background(SenseTheme.colors.containerBackground)
                        .padding(horizontal = 15.dp),
                    labelText = stringResource(id = R.string.panel_selection_label),
                    value = stringResource(id = panelTypeValue.panelResId),
                    itemList = PanelType.values().toList(),
                    onItemSelected = { panelType ->
                        panelType?.let { onPanelTypeSelected.invoke(it) }
                    },
                    itemTransform = { panelType -> stringResource(id = panelType.panelResId) }
                )
                // No top padding, so this field sits right under the panel-type field as one
                // group. The shown value comes from numberOfPanelSlots and need not be one of the
                // listed items.
                SenseDropdownField(
                    modifier = Modifier
                        .background(SenseTheme.colors.containerBackground)
                        .padding(horizontal = 15.dp),
                    labelText = stringResource(id = R.string.panel_slot_count),
                    value = numberOfPanelSlots.toString(),
                    itemList = PANEL_SLOTS_SIZE_LIST,
                    onItemSelected = { slotSize ->
                        slotSize?.let { onNumberOfSlotsSelected.invoke(it) }
                    },
                    itemTransform = { it.toString() }
                )
                // The 44dp gap sets firmware updates apart from the panel settings group above.
                SettingsListItem(
                    modifier = Modifier
                        .padding(top = 44.dp)
                        .background(SenseTheme.colors.containerBackground),
                    title = stringResource(R.string.firmware_updates),
                    value = updatesString,
                    valueColor = updatesStringColor,
                    trailingContent = {
                        Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null)
                    },
                    onClick = onFirmareUpdatesClicked
                )
            }
        },
    )
}

@Preview
@Composable
private fun PanelSettingsScreen_Preview() {
    SenseThemePreviewDefaults {
        // With hasChangesToSave false, the preview renders without the Save button.
        PanelSettingsScreen(
            onCancelClicked = { },
            onSaveClicked = { },
            addRelayClicked = {},
            panelTypeValue = PanelType.SPAN,
            onPanelTypeSelected = { },
            numberOfPanelSlots = 30,
            onNumberOfSlotsSelected = { },
            updatesString = "Up to Date",
            updatesStringColor = Color.White,
            onFirmareUpdatesClicked = { },
            hasChangesToSave = false
        )
    }
}
