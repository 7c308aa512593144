/*
 * Shows and drives the form for one always-on device. The fragment passes the view model's state,
 * its four text values and its handlers into a stateless Compose screen, and user input flows back
 * through those handlers. One-shot view model events become navigation, a failure snackbar, or the
 * end of the flow. The device type chosen on the picker screen comes back as a navigation result
 * and is passed to setType. Ending the flow either pops the nested graph or finishes the activity
 * with RESULT_OK and an optional boolean extra.
 */
package com.brasarix.androidclient.ui.devices.alwayson.information

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.ui.devices.alwayson.AlwaysOnDeviceEditActivity
import com.brasarix.androidclient.ui.devices.edit.details.UserDeviceTypeSelectionFragment
import com.brasarix.androidclient.util.ext.observeNavResult
import com.brasarix.models.UserDeviceType
import com.brasarix.snackbar.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.dialog.SenseDialog
import com.brasarix.dialog.SenseLoadingDialog
import com.brasarix.strings.LocalSenseStrings
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarActionButton
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.controls.SenseTextField
import com.brasarix.theme.legacy.controls.SenseValueSelector
import com.brasarix.theme.legacy.controls.modifiers.clickableWithoutRipple
import com.brasarix.androidclient.R as AppR

/**
 * Form of an always-on device, as the start of the edit flow or after the search in the creation
 * flow. The view model is kept on this destination's back stack entry, where the wattage screen
 * reaches it too; the type picker answers through a navigation result.
 */
@AndroidEntryPoint
class AlwaysOnDeviceInformationFragment : Hilt_AlwaysOnDeviceInformationFragment() {

    /**
     * The view model is scoped to the alwaysOnDeviceInformation graph entry, not to this fragment.
     * It lives while that entry is on the back stack, and any fragment asking with the same id
     * gets the same instance.
     */
    private val viewModel: AlwaysOnDeviceInformationViewModel by hiltNavGraphViewModels(
        AppR.id.alwaysOnDeviceInformation
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is registered for each new view. The picker's answer arrives under DEVICE_TYPE_KEY
        // as a UserDeviceType and is handed unchanged to setType.
        observeNavResult<UserDeviceType>(UserDeviceTypeSelectionFragment.DEVICE_TYPE_KEY) {
            viewModel.setType(it)
        }
    }

    @Composable
    override fun BuildContent() {
        // Events are handled here, inside composition. The view model only emits them; the
        // fragment owns the nav controller and the activity, so navigation and finishing happen on
        // the UI side.
        viewModel.events.CollectAndClear { event ->
            when (event) {
                AlwaysOnDeviceInformationViewModel.Event.NavigateBack -> navigateBack()
                is AlwaysOnDeviceInformationViewModel.Event.Navigate ->
                    findNavController().navigate(event.directions)
                // Creation passes no key, so the caller gets RESULT_OK with no data Intent. Update
                // and deletion each add their own boolean extra set to true.
                AlwaysOnDeviceInformationViewModel.Event.DeviceCreated -> finishWith(null)
                // The DeviceDeleted payload is not read here; only its type chooses the result
                // key.
                AlwaysOnDeviceInformationViewModel.Event.DeviceUpdated ->
                    finishWith(AlwaysOnDeviceEditActivity.RESULT_DEVICE_UPDATED)
                is AlwaysOnDeviceInformationViewModel.Event.DeviceDeleted ->
                    finishWith(AlwaysOnDeviceEditActivity.RESULT_DEVICE_DELETED)
                is AlwaysOnDeviceInformationViewModel.Event.ShowSnackbar ->
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                        .body(event.error?.errorReason).build()
            }
        }
        // The state is collected only while the lifecycle is at least STARTED. Each new state
        // value recomposes the screen below.
        val state by viewModel.state.collectAsStateWithLifecycle()
        // The text field values are separate view model properties rather than part of state.
        // Every handler is a method reference, so the screen holds no logic of its own.
        AlwaysOnDeviceInformationScreen(
            name = viewModel.nameTextField,
            make = viewModel.makeTextField,
            model = viewModel.modelTextField,
            location = viewModel.locationTextField,
            state = state,
            setName = viewModel::setName,
            setMake = viewModel::setMake,
            setModel = viewModel::setModel,
            setLocation = viewModel::setLocation,
            onTypeClick = viewModel::onTypeClick,
            onWattageClick = viewModel::onWattageClick,
            onDeleteButtonClick = viewModel::onDeleteClick,
            onBackClick = viewModel::onBackClick,
            onSaveClick = viewModel::onSaveClick,
            dismissDeleteDialog = viewModel::dismissDeleteDialog,
            onDeleteConfirmed = viewModel::onDeleteConfirmed
        )
    }

    /**
     * Back leaves the form: to the search in the creation flow, or out of the edit activity when
     * the form is the first screen.
     */
    private fun navigateBack() {
        // popBackStack returns false when there is no entry left to pop.
        if (!findNavController().popBackStack()) requireActivity().finish()
    }

    /**
     * The flow's activity ends; an edit or a deletion is reported under its result key.
     */
    private fun finishWith(resultKey: String?) {
        // Reached from the device screens, the always-on graph sits inside the app's graph: leave
        // the graph, not the app. Its own activity is finished with the result.
        val graph = findNavController().currentDestination?.parent
        // If the current destination is null, graph is null and the code falls through to
        // finishing the activity. A graph with no parent is the activity's root graph.
        if (graph?.parent != null) {
            // Popping inclusive of the graph id removes every destination of the always-on graph
            // at once. It returns without setting any activity result.
            findNavController().popBackStack(graph.id, true)
            return
        }
        val activity = requireActivity()
        // For example, resultKey RESULT_DEVICE_UPDATED gives an Intent whose extra under that key
        // is true. A null resultKey gives a null Intent.
        activity.setResult(
            Activity.RESULT_OK,
            resultKey?.let { Intent().putExtra(it, true) }
        )
        activity.finish()
    }
}

/**
 * Draws everything from its parameters. The optional dialog comes first, then a scaffold with Back
 * and Save in the nav bar, a card of form fields, and the optional delete row.
 */
@Composable
private fun AlwaysOnDeviceInformationScreen(
    name: String,
    make: String,
    model: String,
    location: String,
    state: AlwaysOnDeviceInformationViewModel.State,
    setName: (String) -> Unit,
    setMake: (String) -> Unit,
    setModel: (String) -> Unit,
    setLocation: (String) -> Unit,
    onTypeClick: () -> Unit,
    onWattageClick: () -> Unit,
    onDeleteButtonClick: () -> Unit,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    dismissDeleteDialog: () -> Unit,
    onDeleteConfirmed: () -> Unit
) {
    // Both values are read once here so the wattage formatter below can use them.
    val strings = LocalSenseStrings.current
    val context = LocalContext.current

    // At most one dialog is shown, chosen by dialogState. None draws nothing.
    when (state.dialogState) {
        AlwaysOnDeviceInformationViewModel.DialogState.None -> Unit
        AlwaysOnDeviceInformationViewModel.DialogState.Loading -> SenseLoadingDialog()
        // No and dismissing outside both call dismissDeleteDialog; only Yes reaches
        // onDeleteConfirmed.
        AlwaysOnDeviceInformationViewModel.DialogState.DeleteConfirmation -> SenseDialog(
            onNegativeButtonClick = dismissDeleteDialog,
            title = stringResource(R.string.delete_device),
            body = stringResource(R.string.delete_device_message),
            positiveButtonText = stringResource(R.string.yes),
            negativeButtonText = stringResource(R.string.no),
            onPositiveButtonClick = onDeleteConfirmed,
            onDismissRequest = dismissDeleteDialog
        )
    }

    // Save is enabled or disabled purely by state.isSaveEnabled; the screen does no validation
    // itself.
    SenseScaffold(
        topBar = {
            SenseNavBar(
                title = stringResource(R.string.device_settings),
                navigation = {
                    SenseNavBarNavButton(
                        text = stringResource(R.string.back),
                        onClick = onBackClick
                    )
                },
                action = {
                    SenseNavBarActionButton(
                        text = stringResource(R.string.save),
                        onClick = onSaveClick,
                        enabled = state.isSaveEnabled
                    )
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(SenseTheme.colors.backgroundColor)
                .padding(vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The inner column draws the fields on the container colour as one card over the outer
            // background. The outer column's 20dp vertical padding sits inside its background and
            // scrolls with the content.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(SenseTheme.colors.containerBackground),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SenseTextField(
                    value = name,
                    onValueChange = setName,
                    modifier = Modifier.fieldModifier(),
                    label = stringResource(R.string.name)
                )
                // Until state.device is set, the selector shows an empty value and no icon.
                SenseValueSelector(
                    label = stringResource(R.string.type),
                    value = state.device?.userDeviceType?.displayString ?: "",
                    icon = state.device?.icon,
                    onClick = onTypeClick,
                    modifier = Modifier.fieldModifier()
                )
                SenseTextField(
                    value = make,
                    onValueChange = setMake,
                    modifier = Modifier.fieldModifier(),
                    label = stringResource(R.string.make)
                )
                SenseTextField(
                    value = model,
                    onValueChange = setModel,
                    modifier = Modifier.fieldModifier(),
                    label = stringResource(R.string.model)
                )
                SenseTextField(
                    value = location,
                    onValueChange = setLocation,
                    modifier = Modifier.fieldModifier(),
                    label = stringResource(R.string.location)
                )
                // The remember key is the wattage itself, so formatting reruns only when that
                // number changes. A null wattage, or a null device, yields an empty string through
                // orEmpty.
                val wattage by remember(state.device?.alwaysOnWattage) {
                    derivedStateOf {
                        state.device?.alwaysOnWattage?.let {
                            strings.wFormat(context, it, false)
                        }.orEmpty()
                    }
                }
                // fieldModifier adds no bottom padding, so this last field adds 15dp to close the
                // card.
                SenseValueSelector(
                    label = stringResource(R.string.estimated_wattage),
                    value = wattage,
                    onClick = onWattageClick,
                    modifier = Modifier
                        .fieldModifier()
                        .padding(bottom = 15.dp)
                )
            }
            // The row appears only when state.showDeleteButton is true. Tapping it calls
            // onDeleteButtonClick. The confirmation dialog above appears only once dialogState is
            // DeleteConfirmation.
            if (state.showDeleteButton) {
                // Modifier order matters here. The 20dp top padding is outside the background and
                // forms the gap above. The inner 15dp and 14dp padding is inside both the
                // background and the click area, so the whole coloured row is tappable.
                Text(
                    text = stringResource(R.string.delete_device),
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .fillMaxWidth()
                        .background(SenseTheme.colors.containerBackground)
                        .clickableWithoutRipple(onClick = onDeleteButtonClick)
                        .padding(horizontal = 15.dp, vertical = 14.dp),
                    style = SenseTheme.typography.paragraph.primary
                )
            }
        }
    }
}

@Preview
@Composable
private fun AlwaysOnDeviceInformationScreen_Preview() {
    SenseThemePreviewDefaults {
    }
}

/**
 * Each field spans the full width with 15dp at start, top and end and none at the bottom. Adjacent
 * fields are therefore 15dp apart, set by the next field's top padding.
 */
private fun Modifier.fieldModifier(): Modifier = this
    .fillMaxWidth()
    .padding(start = 15.dp, top = 15.dp, end = 15.dp)
