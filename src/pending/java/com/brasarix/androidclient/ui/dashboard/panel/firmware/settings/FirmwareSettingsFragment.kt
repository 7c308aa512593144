package com.brasarix.androidclient.ui.dashboard.panel.firmware.settings

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.ui.trends.panel.firmware.settings.FirmwareSettingsViewModel
import com.brasarix.snackbar.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.states

@AndroidEntryPoint
class FirmwareSettingsFragment : Hilt_FirmwareSettingsFragment() {
    val viewModel: FirmwareSettingsViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        val state by viewModel.states.observeAsState()
        // Nothing is drawn until the view model's state LiveData has emitted once. The cast
        // assumes that every state it emits is a FirmwareSettingsState.
        if (state != null) {
            FirmwareSettingsContent(
                state as FirmwareSettingsViewModel.FirmwareSettingsState,
                viewModel::manualUpdateSelected,
                viewModel::automaticUpdateSelected,
                viewModel::toggleNotifyNewUpdate,
                viewModel::toggleNotifyUpdateComplete,
            ) { findNavController().popBackStack() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered after super so that requireView() in the handlers has a view.
        onEvents(viewModel) { event ->
            when (event) {
                // A failed notification fetch retries through updateSettings, while UpdateFailed
                // carries its own retry action so the failed step is rerun.
                FirmwareSettingsViewModel.FirmwareSettingsEvent.FetchNotificationError ->
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                        .onRetry { viewModel.updateSettings() }
                        .build()
                is FirmwareSettingsViewModel.FirmwareSettingsEvent.UpdateFailed ->
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                        .onRetry { event.retryMethod.invoke() }
                        .build()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen returns to the foreground, not only on first creation.
        viewModel.attemptReload()
    }
}
