/*
 * Shows and edits a panel's settings (panel type, slot count, adding a relay, firmware update
 * status) on a Compose screen backed by an activity-scoped uniflow view model. BuildContent
 * renders each PanelSettingsState, works out the firmware-update text and colour, and routes user
 * actions back to view model methods. The view model then emits new states that re-render the
 * screen. onViewCreated watches the same states to show or hide a blocking loading dialog, and
 * watches one-off events to navigate to relay setup or show result snackbars. PanelSettingsScreen
 * is stateless, so the preview can drive it with fixed values.
 */
package com.brasarix.androidclient.ui.dashboard.panel

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.ui.dashboard.panel.PanelSettingsViewModel.PanelSettingEvents
import com.brasarix.androidclient.ui.dashboard.panel.PanelSettingsViewModel.PanelSettingsState
import com.brasarix.colors.R as ColorR
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.models.IntegrationStatusItem
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.getStates
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.androidclient.ui.settings.SettingsListItem
import com.brasarix.models.PanelType
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseDropdownField
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarActionButton
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton
import com.brasarix.theme.legacy.controls.SenseScaffold

@AndroidEntryPoint
class PanelSettingsFragment : Hilt_PanelSettingsFragment() {

    /**
     * The view model is scoped to the host activity rather than this fragment, so its state
     * outlives this fragment's view and is shared with other users of activityViewModels in the
     * same activity.
     */
    private val viewModel: PanelSettingsViewModel by activityViewModels()

    /**
     * One lazily built instance is reused for the fragment's lifetime, which the isAdded checks in
     * onViewCreated depend on to tell whether it is already showing.
     */
    private val loadingDialog: SenseDialogFragment by lazy {
        SenseDialogFragment.Builder().withLoadingNotCancelable().build()
    }

    @Composable
    override fun BuildContent() {
        // observeAsState can yield null before any state exists, and any non-PanelSettingsState
        // also falls to the else branch, so nothing is drawn in those cases.
        when (val state = viewModel.getStates().observeAsState().value) {
            is PanelSettingsState -> {
                // Recomputed only when the pending count changes: for example, 3 pending gives
                // true and 0 gives false.
                val isUpdateAvailable = remember(state.numberOfPendingUpdates) { state.numberOfPendingUpdates > 0 }
                val infoTextStringResId = if (isUpdateAvailable) {
                    // Despite its name, this holds the display String itself, later passed as
                    // updatesString; the pending count is forwarded so the text can include it.
                    senseStrings.newAvailable(LocalContext.current, state.numberOfPendingUpdates)
                } else {
                    stringResource(id = R.string.up_to_date)
                }
                // Holds a Color, not a resource id: the theme's primary colour while updates are
                // pending, otherwise the green colour resource.
                val infoTextAppColorResId = if (isUpdateAvailable) {
                    SenseTheme.colors.primary
                } else {
                    colorResource(id = ColorR.color.weird_green)
                }
                // Cancel only pops this fragment off the back stack and does not save. Save, add
                // relay and both dropdown selections call into the view model, whose next state
                // redraws this screen.
                PanelSettingsScreen(
                    onCancelClicked = { findNavController().popBackStack() },
                    onSaveClicked = viewModel::savePanelInfo,
                    addRelayClicked = viewModel::triggerSetupFlow,
                    panelTypeValue = state.selectedPanel,
                    onPanelTypeSelected = viewModel::selectedPanelUpdated,
                    numberOfPanelSlots = state.numberOfPanelSlots,
                    onNumberOfSlotsSelected = viewModel::numberOfPanelSlotsUpdated,
                    updatesString = infoTextStringResId,
                    updatesStringColor = infoTextAppColorResId,
                    onFirmareUpdatesClicked = {
                        findNavController().navigate(
                            PanelSettingsFragmentDirections.toFirmwareUpdates()
                        )
                    },
                    hasChangesToSave = state.changes
                )
            }
            else -> {
                // No action required.
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each state either opens or closes the loading dialog. The isAdded guards stop an
        // already-added dialog from being shown again or a detached one from being dismissed when
        // several states arrive with the same isLoading value.
        onStates(viewModel) { state ->
            when (state) {
                is PanelSettingsState -> {
                    when {
                        state.isLoading && !loadingDialog.isAdded -> {
                            loadingDialog.show(childFragmentManager, null)
                        }
                        !state.isLoading && loadingDialog.isAdded -> {
                            loadingDialog.dismiss()
                        }
                    }
                }
                else -> {
                    // No action required.
                }
            }
        }

        // Events are handled once each, unlike states, which the screen re-renders.
        onEvents(viewModel) { events ->
            when (events) {
                is PanelSettingEvents.TriggerSetupFlow -> {
                    triggerSetupFlow(events.integrationStatusItem)
                }
                PanelSettingEvents.PanelInfoSaved -> {
                    // When the callback registered through snackbarListener runs, it finishes the
                    // whole host activity, not just this fragment; activity may already be null if
                    // the fragment was detached.
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Success).body(R.string.save_successful)
                        .snackbarListener {
                            activity?.finish()
                        }.build()
                }
                is PanelSettingEvents.Error -> {
                    // The snackbar body comes straight from the error carried by the event.
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed).body(events.senseError).build()
                }
            }
        }
    }

    /**
     * The status item is passed as a navigation argument, and startFlow is set on the generated
     * directions object before navigate reads it.
     */
    private fun triggerSetupFlow(integrationStatusItem: IntegrationStatusItem) {
        findNavController().navigate(
            PanelSettingsFragmentDirections.toWCRSetup(integrationStatusItem).apply {
                startFlow = true
            }
        )
    }
}

/**
 * With MIN at 1, the list below has 70 - (1 - 1) = 70 entries, and index + 1 maps indices 0..69 to
 * slot counts 1..70.
 */
private const val PANEL_SLOTS_MAX = 70
private const val PANEL_SLOTS_MIN = 1

// Slot counts offered in the dropdown, PANEL_SLOTS_MIN..PANEL_SLOTS_MAX
private val PANEL_SLOTS_SIZE_LIST = List(PANEL_SLOTS_MAX - (PANEL_SLOTS_MIN - 1)) { index -> index + 1 }

/**
 * Holds no state of its own: everything shown comes from the parameters, and every action is
 * reported back through the lambdas.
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
    SenseScaffold(
        navBar = {
            SenseNavBar(
                title = stringResource(R.string.smart_circuits),
                navigation = {
                    SenseNavBarNavButton(
                        text = stringResource(R.string.cancel),
                        onClick = onCancelClicked
                    )
                },
                action = {
                    if (hasChangesToSave) {
                        // The Save button exists only while hasChangesToSave is true, so an
                        // unchanged screen offers Cancel alone.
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
                SettingsListItem(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .background(SenseTheme.colors.containerBackground),
                    label = stringResource(R.string.add_relay),
                    trailing = {
                        Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null)
                    },
                    onClick = addRelayClicked
                )
                // Offers every PanelType in declaration order. A null selection from the dropdown
                // is ignored, so onPanelTypeSelected only ever receives a real value.
                SenseDropdownField(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .background(SenseTheme.colors.containerBackground)
                        .padding(horizontal = 15.dp),
                    label = stringResource(id = R.string.panel_selection_label),
                    currentValue = stringResource(id = panelTypeValue.panelResId),
                    values = PanelType.values().toList(),
                    onValueSelected = { panelType ->
                        panelType?.let { onPanelTypeSelected.invoke(it) }
                    },
                    buildValue = { panelType -> Text(stringResource(id = panelType.panelResId)) }
                )
                // currentValue shows whatever count the state holds, even one outside 1..70,
                // although only 1..70 can be picked. A null pick is dropped, as for the panel
                // type.
                SenseDropdownField(
                    modifier = Modifier
                        .background(SenseTheme.colors.containerBackground)
                        .padding(horizontal = 15.dp),
                    label = stringResource(id = R.string.panel_slot_count),
                    currentValue = numberOfPanelSlots.toString(),
                    values = PANEL_SLOTS_SIZE_LIST,
                    onValueSelected = { slotSize ->
                        slotSize?.let { onNumberOfSlotsSelected.invoke(it) }
                    },
                    buildValue = { Text(it.toString()) }
                )
                // Shows the update text and colour worked out by the caller; tapping the row runs
                // the firmware-updates callback.
                SettingsListItem(
                    modifier = Modifier
                        .padding(top = 44.dp)
                        .background(SenseTheme.colors.containerBackground),
                    label = stringResource(R.string.firmware_updates),
                    value = updatesString,
                    valueColor = updatesStringColor,
                    trailing = {
                        Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null)
                    },
                    onClick = onFirmareUpdatesClicked
                )
            }
        },
    )
}

/**
 * hasChangesToSave is false here, so the preview renders without a Save button.
 */
@Preview
@Composable
private fun PanelSettingsScreen_Preview() {
    SenseThemePreviewDefaults {
        PanelSettingsScreen(
            onCancelClicked = { },
            onSaveClicked = { },
            addRelayClicked = {},
            panelTypeValue = PanelType.SUB,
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
