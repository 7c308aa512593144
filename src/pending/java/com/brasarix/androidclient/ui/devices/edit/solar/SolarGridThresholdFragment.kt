package com.brasarix.androidclient.ui.devices.edit.solar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.snackbar.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SolarGridThresholdFragment : Hilt_SolarGridThresholdFragment() {
    private val viewModel: SolarGridThresholdViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        viewModel.events.CollectAndClear {
            when (it) {
                SolarGridThresholdViewModel.Event.NavigateBack -> {
                    findNavController().popBackStack()
                }
                SolarGridThresholdViewModel.Event.ShowFailureSnackbar -> {
                    // view is null after the fragment's view is destroyed; the snackbar is then
                    // skipped.
                    view?.let { v ->
                        SnackbarUtil.Builder(v, SnackbarUtil.Mode.Failed)
                            .onRetryIndefinite {
                                // Retry reruns the same save, so a repeated failure shows this
                                // snackbar again.
                                viewModel.saveToGridThreshold()
                            }
                            .build()
                    }
                }
            }
        }
        // The screen recomposes each time the view model emits a new state.
        val state by viewModel.state.collectAsState()
        SolarGridThresholdScreen(
            toGridThreshold = viewModel.toGridThreshold,
            state = state,
            onCancel = viewModel::cancel,
            onSave = viewModel::saveToGridThreshold,
            onChanged = viewModel::onGridThresholdChange
        )
    }
}
