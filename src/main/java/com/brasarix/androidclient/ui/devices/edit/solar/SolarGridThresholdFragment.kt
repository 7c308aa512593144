/*
 * Edits the to-grid threshold, a whole-number percentage, through SolarGridThresholdViewModel. The
 * fragment hands the view model's field value, state and handlers to the stateless
 * SolarGridThresholdScreen. It also turns each view model event into either going back or a
 * failure snackbar whose retry saves again. The screen shows a loading dialog when the state asks
 * for one, lays out a SolarStatScreen with a percent suffix, and focuses the field on entry.
 */
package com.brasarix.androidclient.ui.devices.edit.solar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.snackbar.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.brasarix.dialog.SenseLoadingDialog
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseValueFieldNumberInputType
import kotlinx.coroutines.delay

@AndroidEntryPoint
class SolarGridThresholdFragment : Hilt_SolarGridThresholdFragment() {
    /**
     * Scoped to this fragment through viewModels(), so the edit survives configuration changes
     * while the fragment lives.
     */
    private val viewModel: SolarGridThresholdViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        // Events are handled here rather than in the screen because both outcomes need the
        // fragment's NavController or view.
        viewModel.events.CollectAndClear {
            when (it) {
                SolarGridThresholdViewModel.Event.NavigateBack -> {
                    findNavController().popBackStack()
                }
                SolarGridThresholdViewModel.Event.ShowFailureSnackbar -> {
                    // The view is null outside the fragment's view lifecycle, and in that case no
                    // failure snackbar is shown.
                    view?.let { v ->
                        SnackbarUtil.Builder(v, SnackbarUtil.Mode.Failed)
                            .onRetryIndefinite {
                                // Retrying runs the same save as the Save button.
                                viewModel.saveToGridThreshold()
                            }
                            .build()
                    }
                }
            }
        }
        val state by viewModel.state.collectAsState()
        // The text value is read from the view model rather than from state, so each edit goes
        // through onGridThresholdChange and comes back as the new field value.
        SolarGridThresholdScreen(
            solarGridThreshold = viewModel.toGridThreshold,
            state = state,
            onCancelClick = viewModel::cancel,
            onSaveClick = viewModel::saveToGridThreshold,
            onSolarGridThresholdChange = viewModel::onGridThresholdChange
        )
    }
}

@Composable
fun SolarGridThresholdScreen(
    solarGridThreshold: TextFieldValue,
    state: SolarGridThresholdViewModel.State,
    onCancelClick: () -> Unit,
    onSaveClick: () -> Unit,
    onSolarGridThresholdChange: (TextFieldValue) -> Unit
) {
    // The dialog is drawn on top of the form rather than replacing it whenever the state flag is
    // set.
    if (state.showLoadingDialog) {
        SenseLoadingDialog()
    }

    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    SolarStatScreen(
        title = stringResource(R.string.to_grid_threshold_quotes),
        description = stringResource(R.string.to_grid_threshold_desc),
        saveEnabled = state.saveEnabled,
        statLabel = stringResource(R.string.to_grid_threshold),
        statValue = solarGridThreshold,
        statUnit = stringResource(R.string.percent_sign_space),
        isStatUnitSuffix = true,
        onStatValueChange = onSolarGridThresholdChange,
        onCancelClick = onCancelClick,
        onSaveClick = onSaveClick,
        inputType = SenseValueFieldNumberInputType.Integer,
        textFieldFocusRequester = focusRequester
    )

    // Focus the threshold field and open the keyboard shortly after the screen appears.
    LaunchedEffect(Unit) {
        // Gives the field 50 ms to be composed and attached to focusRequester before focus is
        // requested.
        delay(50)
        focusRequester.requestFocus()
        // Skipped when no keyboard controller is available in this composition.
        keyboardController?.show()
    }
}

/**
 * Sample rendering with 20 in both the field and the state, and Save disabled.
 */
@Composable
private fun SolarGridThresholdScreen_Preview() {
    SenseThemePreviewDefaults {
        SolarGridThresholdScreen(
            solarGridThreshold = TextFieldValue("20"),
            state = SolarGridThresholdViewModel.State(saveEnabled = false, toGridThreshold = 20, showLoadingDialog = false),
            onCancelClick = {},
            onSaveClick = {},
            onSolarGridThresholdChange = {}
        )
    }
}
