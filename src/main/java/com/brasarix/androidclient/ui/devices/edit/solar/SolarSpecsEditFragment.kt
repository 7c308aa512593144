/*
 * Hosts the solar-spec edit screen: the fragment collects the view model's one-shot events and its
 * state flow, then hands that state, the view model's text field value and its callbacks to
 * SolarSpecsEditScreen. That screen picks one of three single-field editors by state.editMode;
 * each is a thin wrapper around SolarStatScreen with its own title, unit and number input type.
 * Typing, save and cancel flow back to the view model. The view model answers with events that pop
 * the back stack, show a failure snackbar whose retry saves again, or post a navigation result. On
 * first composition the field is focused and the keyboard raised.
 */
package com.brasarix.androidclient.ui.devices.edit.solar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.util.ext.setNavResult
import com.brasarix.snackbar.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.dialog.SenseLoadingDialog
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseValueFieldNumberInputType
import kotlinx.coroutines.delay

/**
 * Displays a screen that enables editing a solar specification.
 */
@AndroidEntryPoint
class SolarSpecsEditFragment : Hilt_SolarSpecsEditFragment() {
    /**
     * Scoped to this fragment through viewModels(), so the view model and its text field value
     * outlive recomposition of BuildContent.
     */
    private val viewModel: SolarSpecsEditViewModel by viewModels()

    /**
     * Selects which single value the screen edits; SolarSpecsEditScreen branches on it, and
     * SolarSpecsEditResult carries it back by name.
     */
    enum class EditMode {
        SystemRating,
        PanelCount,
        PanelRating
    }

    @Composable
    override fun BuildContent() {
        // Each event is dispatched once to the navigation controller or the fragment view, so
        // these side effects stay out of the state that drives recomposition.
        viewModel.events.CollectAndClear { event ->
            when (event) {
                // Cancelling and saving both end here, leaving the screen without passing a
                // result.
                SolarSpecsEditViewModel.Event.NavigateBack ->
                    findNavController().popBackStack()

                is SolarSpecsEditViewModel.Event.ShowFailureSnackbar ->
                    view?.let {
                        // Built only while the fragment has a view; if view is null, the failure
                        // is not shown. Retry calls saveSolarSpec again with whatever value the
                        // field currently holds.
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

        // Collection pauses below the STARTED lifecycle state, so the screen stops recomposing
        // while hidden.
        val state by viewModel.state.collectAsStateWithLifecycle()

        // The text field value is read straight from the view model rather than from state, so
        // every keystroke goes through onTextFieldChange before it appears.
        SolarSpecsEditScreen(
            textFieldValue = viewModel.textFieldValue,
            state = state,
            onCancelClick = viewModel::cancel,
            onSaveClick = viewModel::saveSolarSpec,
            onTextFieldValueChange = viewModel::onTextFieldChange,
        )
    }
}

/**
 * Holds the same literal that the SetNavResult branch passes, so a caller reading this key
 * receives the posted result.
 */
const val solarSpecsEditResultKey = "solar_specs_edit_result"

@Composable
fun SolarSpecsEditScreen(
    textFieldValue: TextFieldValue,
    state: SolarSpecsEditViewModel.State,
    onCancelClick: () -> Unit,
    onSaveClick: () -> Unit,
    onTextFieldValueChange: (TextFieldValue) -> Unit,
) {
    // Shown on top of the editor rather than in its place, so the field stays composed while a
    // save is in flight.
    if (state.showLoadingDialog) SenseLoadingDialog()

    // One requester is remembered for the whole screen and passed to whichever editor is active,
    // so the LaunchedEffect below can focus it without knowing the mode.
    val requester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Only state.editMode decides the editor; state.inputType is not read here, because each
    // editor fixes its own input type (Double for system rating, Integer for the other two).
    when (state.editMode) {
        SolarSpecsEditFragment.EditMode.SystemRating -> SolarSystemRatingEditScreen(
            systemRating = textFieldValue,
            state = state,
            onSystemRatingChange = onTextFieldValueChange,
            onCancelClick = onCancelClick,
            onSaveClick = onSaveClick,
            requester = requester,
        )
        SolarSpecsEditFragment.EditMode.PanelCount -> SolarPanelCountEditScreen(
            panelCount = textFieldValue,
            state = state,
            onPanelCountChange = onTextFieldValueChange,
            onCancelClick = onCancelClick,
            onSaveClick = onSaveClick,
            requester = requester,
        )
        SolarSpecsEditFragment.EditMode.PanelRating -> SolarPanelRatingEditScreen(
            panelRating = textFieldValue,
            state = state,
            onPanelRatingChange = onTextFieldValueChange,
            onCancelClick = onCancelClick,
            onSaveClick = onSaveClick,
            requester = requester,
        )
        else -> {}
    }

    // Give the field time to be laid out before focusing it and opening the keyboard
    LaunchedEffect(Unit) {
        // Keyed on Unit, this effect runs once per entry into composition; later state changes do
        // not refocus the field.
        delay(50L)
        requester.requestFocus()
        // With no software keyboard controller available, the call is skipped and only focus is
        // requested.
        keyboardController?.show()
    }
}

/**
 * Edits the system rating as a Double, with the R.string.kw_space unit shown as a suffix. The
 * default requester lets the editor be used on its own, but then nothing outside it can focus the
 * field.
 */
@Composable
fun SolarSystemRatingEditScreen(
    systemRating: TextFieldValue,
    state: SolarSpecsEditViewModel.State,
    onCancelClick: () -> Unit,
    onSaveClick: () -> Unit,
    onSystemRatingChange: (TextFieldValue) -> Unit,
    requester: FocusRequester = remember { FocusRequester() },
) {
    SolarStatScreen(
        title = stringResource(R.string.system_rating),
        description = stringResource(R.string.system_rating_subtext),
        saveEnabled = state.saveEnabled,
        statLabel = stringResource(R.string.system_rating),
        statValue = systemRating,
        statUnit = stringResource(R.string.kw_space),
        isStatUnitSuffix = true,
        onStatValueChange = onSystemRatingChange,
        onCancelClick = onCancelClick,
        onSaveClick = onSaveClick,
        inputType = SenseValueFieldNumberInputType.Double,
        textFieldFocusRequester = requester,
    )
}

/**
 * Panel count takes whole numbers only and passes an empty unit, so no unit is shown after the
 * number.
 */
@Composable
fun SolarPanelCountEditScreen(
    panelCount: TextFieldValue,
    state: SolarSpecsEditViewModel.State,
    onCancelClick: () -> Unit,
    onSaveClick: () -> Unit,
    onPanelCountChange: (TextFieldValue) -> Unit,
    requester: FocusRequester = remember { FocusRequester() },
) {
    SolarStatScreen(
        title = stringResource(R.string.number_of_panels),
        description = stringResource(R.string.number_of_panels_subtext),
        saveEnabled = state.saveEnabled,
        statLabel = stringResource(R.string.number_of_panels),
        statValue = panelCount,
        statUnit = "",
        isStatUnitSuffix = true,
        onStatValueChange = onPanelCountChange,
        onCancelClick = onCancelClick,
        onSaveClick = onSaveClick,
        inputType = SenseValueFieldNumberInputType.Integer,
        textFieldFocusRequester = requester,
    )
}

/**
 * Panel rating is also Integer input, shown with the R.string.w_space unit as a suffix.
 */
@Composable
fun SolarPanelRatingEditScreen(
    panelRating: TextFieldValue,
    state: SolarSpecsEditViewModel.State,
    onCancelClick: () -> Unit,
    onSaveClick: () -> Unit,
    onPanelRatingChange: (TextFieldValue) -> Unit,
    requester: FocusRequester = remember { FocusRequester() },
) {
    SolarStatScreen(
        title = stringResource(R.string.nominal_panel_rating),
        description = stringResource(R.string.nominal_panel_rating_subtext),
        saveEnabled = state.saveEnabled,
        statLabel = stringResource(R.string.nominal_panel_rating),
        statValue = panelRating,
        statUnit = stringResource(R.string.w_space),
        isStatUnitSuffix = true,
        onStatValueChange = onPanelRatingChange,
        onCancelClick = onCancelClick,
        onSaveClick = onSaveClick,
        inputType = SenseValueFieldNumberInputType.Integer,
        textFieldFocusRequester = requester,
    )
}

/* Previews */

@Preview(name = "System Rating")
@Composable
private fun SolarSpecsEditScreen_PreviewSystemRating() {
    // Each preview renders an empty field with save disabled and no loading dialog; only editMode
    // changes which editor appears.
    SenseThemePreviewDefaults {
        SolarSpecsEditScreen(
            textFieldValue = TextFieldValue(""),
            state = SolarSpecsEditViewModel.State(saveEnabled = false, showLoadingDialog = false, editMode = SolarSpecsEditFragment.EditMode.SystemRating, inputType = SenseValueFieldNumberInputType.Double, initialValue = null),
            onTextFieldValueChange = {},
            onSaveClick = {},
            onCancelClick = {},
        )
    }
}

@Preview(name = "Panel Count")
@Composable
private fun SolarSpecsEditScreen_PreviewPanelCount() {
    // Panel count preview, Integer input type in state.
    SenseThemePreviewDefaults {
        SolarSpecsEditScreen(
            textFieldValue = TextFieldValue(""),
            state = SolarSpecsEditViewModel.State(saveEnabled = false, showLoadingDialog = false, editMode = SolarSpecsEditFragment.EditMode.PanelCount, inputType = SenseValueFieldNumberInputType.Integer, initialValue = null),
            onTextFieldValueChange = {},
            onSaveClick = {},
            onCancelClick = {},
        )
    }
}

@Preview(name = "Panel Rating")
@Composable
private fun SolarSpecsEditScreen_PreviewPanelRating() {
    // Panel rating preview, Integer input type in state.
    SenseThemePreviewDefaults {
        SolarSpecsEditScreen(
            textFieldValue = TextFieldValue(""),
            state = SolarSpecsEditViewModel.State(saveEnabled = false, showLoadingDialog = false, editMode = SolarSpecsEditFragment.EditMode.PanelRating, inputType = SenseValueFieldNumberInputType.Integer, initialValue = null),
            onTextFieldValueChange = {},
            onSaveClick = {},
            onCancelClick = {},
        )
    }
}
