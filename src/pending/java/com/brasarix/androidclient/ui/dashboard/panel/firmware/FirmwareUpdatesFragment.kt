package com.brasarix.androidclient.ui.dashboard.panel.firmware

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.snackbar.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.states
import io.uniflow.core.flow.data.UIEvent

@AndroidEntryPoint
class FirmwareUpdatesFragment : Hilt_FirmwareUpdatesFragment() {

    /**
     * Scoped to this fragment, so it outlives configuration changes.
     */
    val viewModel by viewModels<FirmwareUpdatesViewModel>()

    @Composable
    override fun BuildContent() {
        val state = viewModel.states.observeAsState()
        (state.value as? FirmwareUpdatesViewModel.FirmwareUpdatesState)?.let {
            FirmwareUpdatesContent(
                state = it,
                onUpdate = viewModel::updateRelays,
                onUpdateSettings = {
                    val action = FirmwareUpdatesFragmentDirections.toFirmwareUpdateSettings()
                    findNavController().navigate(action)
                },
                onBack = { findNavController().popBackStack() }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered here rather than earlier because both handlers call requireView(), which
        // throws before the view exists.
        onEvents(viewModel) { event: UIEvent ->
            when (event) {
                is FirmwareUpdatesViewModel.FirmwareUpdateEvent.UpdateSuccess -> {
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Success)
                        .body(com.brasarix.strings.R.string.firmware_update_success)
                        .build()
                }
                is FirmwareUpdatesViewModel.FirmwareUpdateEvent.UpdateError -> {
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                        .onRetry { viewModel.updateRelays() }
                        .build()
                }
            }
        }
    }
}
