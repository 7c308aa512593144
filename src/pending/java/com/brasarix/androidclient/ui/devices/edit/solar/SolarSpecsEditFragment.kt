package com.brasarix.androidclient.ui.devices.edit.solar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.util.ext.setNavResult
import com.brasarix.snackbar.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * Displays a screen that enables editing a solar specification.
 */
@AndroidEntryPoint
class SolarSpecsEditFragment : Hilt_SolarSpecsEditFragment() {
    private val viewModel: SolarSpecsEditViewModel by viewModels()

    /**
     * Constant names are written into SolarSpecsEditResult parcels and read back with valueOf, so
     * renaming a constant breaks reading a result parceled under the old name.
     */
    enum class EditMode {
        SystemRating,
        PanelCount,
        PanelRating
    }

    @Composable
    override fun BuildContent() {
        // A SetNavResult event hands its result to the previous screen under the
        // "solar_specs_edit_result" key, which the reader must use too.
        viewModel.events.CollectAndClear { event ->
            when (event) {
                SolarSpecsEditViewModel.Event.NavigateBack ->
                    findNavController().popBackStack()

                is SolarSpecsEditViewModel.Event.ShowFailureSnackbar ->
                    view?.let {
                        // No snackbar is shown when the fragment has no view; the retry action
                        // calls saveSolarSpec again.
                        SnackbarUtil.Builder(
                            it,
                            SnackbarUtil.Mode.Failed
                        )
                            .onRetryIndefinite { viewModel.saveSolarSpec() }
                            .build()
                    }

                is SolarSpecsEditViewModel.Event.SetNavResult ->
                    findNavController().setNavResult("solar_specs_edit_result", event.result)
            }
        }

        val state by viewModel.state.collectAsStateWithLifecycle()

        SolarSpecsEditScreen(
            textFieldValue = viewModel.textFieldValue,
            state = state,
            onCancel = viewModel::cancel,
            onSave = viewModel::saveSolarSpec,
            onValueChange = viewModel::onTextFieldChange,
        )
    }
}
