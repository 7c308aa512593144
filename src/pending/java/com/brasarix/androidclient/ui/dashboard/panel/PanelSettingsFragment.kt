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

@AndroidEntryPoint
class PanelSettingsFragment : Hilt_PanelSettingsFragment() {

    /**
     * Scoped to the activity, so this fragment shares one view model and its state with the
     * activity and any other fragment that asks for it there.
     */
    private val viewModel: PanelSettingsViewModel by activityViewModels()

    /**
     * Built once on first use and reused for every loading phase.
     */
    private val loadingDialog: SenseDialogFragment by lazy {
        SenseDialogFragment.Builder().withLoadingNotCancelable().build()
    }

    @Composable
    override fun BuildContent() {
        // Before the first state arrives the value is null and nothing is drawn.
        when (val state = viewModel.getStates().observeAsState().value) {
            is PanelSettingsState -> {
                // Recomputed only when the pending count changes; for example, 3 pending gives
                // true and 0 gives false.
                val isUpdateAvailable = remember(state.numberOfPendingUpdates) { state.numberOfPendingUpdates > 0 }
                val infoTextStringResId = if (isUpdateAvailable) {
                    // With pending updates the text comes from newAvailable for that count;
                    // otherwise the up-to-date string is shown.
                    getSenseStrings().newAvailable(LocalContext.current, state.numberOfPendingUpdates)
                } else {
                    stringResource(id = R.string.up_to_date)
                }
                val infoTextAppColorResId = if (isUpdateAvailable) {
                    SenseTheme.colors.primary
                } else {
                    colorResource(id = ColorR.color.weird_green)
                }
                PanelSettingsScreen(
                    onBackClicked = { findNavController().popBackStack() },
                    onSaveClicked = viewModel::savePanelInfo,
                    onSetupNeededClicked = viewModel::triggerSetupFlow,
                    selectedPanel = state.selectedPanel,
                    onSelectedPanelChanged = viewModel::selectedPanelUpdated,
                    numberOfPanelSlots = state.numberOfPanelSlots,
                    onNumberOfPanelSlotsChanged = viewModel::numberOfPanelSlotsUpdated,
                    infoText = infoTextStringResId,
                    infoTextColor = infoTextAppColorResId,
                    onFirmwareUpdatesClicked = {
                        findNavController().navigate(
                            PanelSettingsFragmentDirections.toFirmwareUpdates()
                        )
                    },
                    showSaveButton = state.changes
                )
            }
            else -> {
                // No action required.
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onStates(viewModel) { state ->
            when (state) {
                is PanelSettingsState -> {
                    when {
                        // The isAdded checks keep repeated loading states from showing the same
                        // dialog instance twice, which the fragment manager rejects, and skip
                        // dismissing one that was never shown.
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

        onEvents(viewModel) { events ->
            when (events) {
                is PanelSettingEvents.TriggerSetupFlow -> {
                    triggerSetupFlow(events.integrationStatusItem)
                }
                PanelSettingEvents.PanelInfoSaved -> {
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Success).body(R.string.save_successful)
                        .snackbarListener {
                            // The whole activity is closed once the success snackbar reports back,
                            // rather than only popping this screen.
                            activity?.finish()
                        }.build()
                }
                is PanelSettingEvents.Error -> {
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed).body(events.senseError).build()
                }
            }
        }
    }

    private fun triggerSetupFlow(integrationStatusItem: IntegrationStatusItem) {
        findNavController().navigate(
            PanelSettingsFragmentDirections.toWCRSetup(integrationStatusItem).apply {
                // Set on the directions before navigating so the setup screen opens with its flow
                // already started.
                startFlow = true
            }
        )
    }
}
