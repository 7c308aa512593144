package com.brasarix.androidclient.ui.devices.alwayson.information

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

/**
 * The text fields show the name, make, model and location passed in and send every edit to the
 * matching setter; type and wattage come from state.device and change only through their click
 * callbacks.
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
    val strings = LocalSenseStrings.current
    val context = LocalContext.current

    // Only one dialog can show at a time because dialogState holds a single value; None draws
    // nothing.
    when (state.dialogState) {
        AlwaysOnDeviceInformationViewModel.DialogState.None -> Unit
        AlwaysOnDeviceInformationViewModel.DialogState.Loading -> SenseLoadingDialog()
        // Both the No button and an outside dismissal call dismissDeleteDialog; only Yes calls
        // onDeleteConfirmed.
        AlwaysOnDeviceInformationViewModel.DialogState.DeleteConfirmation -> SenseDialog(
            onCancel = dismissDeleteDialog,
            titleText = stringResource(R.string.delete_device),
            bodyText = stringResource(R.string.delete_device_message),
            confirmText = stringResource(R.string.yes),
            cancelText = stringResource(R.string.no),
            onConfirm = onDeleteConfirmed,
            onDismissRequest = dismissDeleteDialog
        )
    }

    SenseScaffold(
        topBar = {
            SenseNavBar(
                title = stringResource(R.string.device_settings),
                navButton = {
                    SenseNavBarNavButton(
                        labelText = stringResource(R.string.back),
                        onClick = onBackClick
                    )
                },
                actionButton = {
                    SenseNavBarActionButton(
                        labelText = stringResource(R.string.save),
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
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(SenseTheme.colors.containerBackground),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SenseTextField(
                    value = name,
                    valueChange = setName,
                    modifier = Modifier.fieldModifier(),
                    labelText = stringResource(R.string.name)
                )
                // Shows an empty value and no icon until the device is loaded.
                SenseValueSelector(
                    labelText = stringResource(R.string.type),
                    value = state.device?.userDeviceType?.displayString ?: "",
                    iconName = state.device?.icon,
                    onClick = onTypeClick,
                    modifier = Modifier.fieldModifier()
                )
                SenseTextField(
                    value = make,
                    valueChange = setMake,
                    modifier = Modifier.fieldModifier(),
                    labelText = stringResource(R.string.make)
                )
                SenseTextField(
                    value = model,
                    valueChange = setModel,
                    modifier = Modifier.fieldModifier(),
                    labelText = stringResource(R.string.model)
                )
                SenseTextField(
                    value = location,
                    valueChange = setLocation,
                    modifier = Modifier.fieldModifier(),
                    labelText = stringResource(R.string.location)
                )
                // Keyed on the wattage so formatting reruns only when that value changes; a
                // missing device or a null wattage shows an empty string.
                val wattage by remember(state.device?.alwaysOnWattage) {
                    derivedStateOf {
                        state.device?.alwaysOnWattage?.let {
                            strings.wFormat(context, it, false)
                        }.orEmpty()
                    }
                }
                // As the last field it adds the 15dp bottom padding that fieldModifier leaves out,
                // so the container has even space below.
                SenseValueSelector(
                    labelText = stringResource(R.string.estimated_wattage),
                    value = wattage,
                    onClick = onWattageClick,
                    modifier = Modifier
                        .fieldModifier()
                        .padding(bottom = 15.dp)
                )
            }
            // The delete row is left out entirely unless the state allows it.
            if (state.showDeleteButton) {
                // The top padding sits outside the background and click area, so the 20dp gap
                // shows the page colour and does not respond to taps; the inner padding comes
                // after the click modifier, so the whole padded row is tappable.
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
 * Pads start, top and end by 15dp but not bottom, so consecutive fields sit 15dp apart and the
 * last field must add its own bottom padding.
 */
private fun Modifier.fieldModifier(): Modifier = this
    .fillMaxWidth()
    .padding(start = 15.dp, top = 15.dp, end = 15.dp)
