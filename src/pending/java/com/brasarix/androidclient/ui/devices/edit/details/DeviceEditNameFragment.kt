package com.brasarix.androidclient.ui.devices.edit.details

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.ui.devices.edit.DeviceEditViewModel
import com.brasarix.androidclient.util.ext.observeNavResult
import com.brasarix.models.UserDeviceType
import dagger.hilt.android.AndroidEntryPoint
import dispatch.core.DispatcherProvider
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import javax.inject.Inject
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.brasarix.drawables.viewmodel.RawDrawableRes
import com.brasarix.models.CommunityName
import com.brasarix.strings.R
import com.brasarix.strings.SenseStrings
import com.brasarix.theme.color.gray50
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseListItem
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.controls.SenseTextField
import com.brasarix.theme.legacy.controls.SenseValueSelector
import io.mockk.every
import io.mockk.mockk
import com.brasarix.androidclient.R as AppR

/**
 * Renaming a device from the device edit screen. It starts from the unsaved device of the edit
 * graph's view model and writes the chosen name, type and guess flag back into it; the type picker
 * answers through a navigation result.
 */
@AndroidEntryPoint
class DeviceEditNameFragment : Hilt_DeviceEditNameFragment() {

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    private val deviceEditViewModel: DeviceEditViewModel by hiltNavGraphViewModels(AppR.id.deviceEdit_nav_graph)

    private val viewModel: DeviceEditNameViewModel by viewModels {
        viewModelFactory {
            initializer {
                val device = deviceEditViewModel.getUnsavedDevice()
                DeviceEditNameViewModel(
                    deviceName = device?.name.orEmpty(),
                    deviceType = device?.userDeviceType ?: UserDeviceType(),
                    isRacepointDevice = device?.isRacepointDevice() ?: false,
                    peerNames = device?.tags?.peerNames.orEmpty(),
                    isAGuess = device?.tags?.isNameUserGuess ?: false,
                    preselectionIndex = null,
                    dispatcherProvider = dispatcherProvider
                )
            }
        }
    }

    private var state by mutableStateOf<DeviceEditNameViewModel.State?>(null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onStates(viewModel) { state = it as? DeviceEditNameViewModel.State }
        onEvents(viewModel) { event ->
            when (event) {
                DeviceEditNameViewModel.Event.NavigateBack -> findNavController().popBackStack()
                DeviceEditNameViewModel.Event.NavigateToSelectDeviceType -> findNavController().navigate(
                    AppR.id.userDeviceTypeSelection,
                    bundleOf("resultDestinationId" to AppR.id.deviceEditName)
                )
                is DeviceEditNameViewModel.Event.UpdateDevice -> {
                    deviceEditViewModel.updateUnsavedDevice(event.deviceType, event.name, event.isAGuess)
                    findNavController().popBackStack()
                }
            }
        }
        observeNavResult<UserDeviceType>(UserDeviceTypeSelectionFragment.DEVICE_TYPE_KEY) {
            viewModel.updateDeviceType(it)
        }
    }

    @Composable
    override fun BuildContent() {
        val state = state ?: return
        DeviceEditNameScreen(
            senseStrings = senseStrings,
            name = viewModel.deviceNameTextField,
            nameChanged = viewModel::updateName,
            deviceTypeName = state.deviceType.displayString,
            deviceIcon = state.deviceType.iconName,
            deviceTypeClicked = { viewModel.selectDeviceType() },
            showThisIsAGuess = state.showIsAGuess,
            isAGuess = state.isAGuess,
            updateIsAGuess = { viewModel.updateIsAGuess(it) },
            peerNames = state.communityNames,
            selectedPeerName = state.selectedCommunityName,
            peerNameSelected = { viewModel.communityNameSelected(it) },
            isDoneEnabled = state.isDoneEnabled,
            doneClicked = { viewModel.saveDevice() },
            cancelClicked = { viewModel.cancel() }
        )
    }
}

/**
 * The screen is stateless: name, guess flag, selection and Done enablement all come from the
 * caller. A null selectedPeerName means no community name is marked as chosen.
 */
@Composable
fun DeviceEditNameScreen(
    senseStrings: SenseStrings,
    name: String,
    nameChanged: (String) -> Unit,
    deviceTypeName: String,
    deviceIcon: String,
    deviceTypeClicked: () -> Unit,
    showThisIsAGuess: Boolean,
    isAGuess: Boolean,
    updateIsAGuess: (Boolean) -> Unit,
    peerNames: List<CommunityName>,
    selectedPeerName: CommunityName? = null,
    peerNameSelected: (CommunityName) -> Unit,
    isDoneEnabled: Boolean,
    doneClicked: () -> Unit,
    cancelClicked: () -> Unit
) {
    SenseScaffold(navBar = {
        SenseNavBar(
            title = stringResource(id = R.string.name),
            navigation = { deviceEditNameCancelContent(cancelClicked = cancelClicked) },
            action = {
                deviceEditNameDoneContent(
                    isDoneEnabled = isDoneEnabled,
                    doneClicked = doneClicked
                )
            }
        )
    }) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues = paddingValues)
                .padding(vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            NameAndTypeSection(
                name = name,
                nameChanged = nameChanged,
                deviceIcon = deviceIcon,
                deviceTypeName = deviceTypeName,
                deviceTypeClicked = deviceTypeClicked,
                showThisIsAGuess = showThisIsAGuess,
                isAGuess = isAGuess,
                updateIsAGuess = updateIsAGuess
            )
            // With no peer names the whole community block is skipped, including its heading,
            // explanation text and divider, not just the list rows.
            if (peerNames.isNotEmpty()) {
                CommunityNamesSection(
                    senseStrings = senseStrings,
                    peerNames = peerNames,
                    selectedPeerName = selectedPeerName,
                    peerNameSelected = peerNameSelected
                )
            }
        }
    }
}

@Composable
fun NameAndTypeSection(
    name: String,
    nameChanged: (String) -> Unit,
    deviceIcon: String,
    deviceTypeName: String,
    deviceTypeClicked: () -> Unit,
    showThisIsAGuess: Boolean,
    isAGuess: Boolean,
    updateIsAGuess: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(SenseTheme.colors.containerBackground)
            .padding(top = 10.dp, bottom = 15.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            // singleLine and ImeAction.Done together make the keyboard show a Done key for this
            // single-line name entry.
            SenseTextField(
                value = name,
                onValueChange = nameChanged,
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(stringResource(R.string.name)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
            )
            SenseValueSelector(
                modifier = Modifier.padding(top = 10.dp),
                label = stringResource(id = R.string.type),
                value = deviceTypeName,
                icon = deviceIcon,
                onClick = deviceTypeClicked
            )
        }
        // Toggling showThisIsAGuess animates the guess row in and out instead of popping it, and
        // the parent Column's spacing adjusts as it appears.
        AnimatedVisibility(
            visible = showThisIsAGuess
        ) {
            // The row keeps no state of its own. A click passes the current isAGuess to the
            // callback, and the shown value changes only if the caller feeds a new isAGuess back
            // in. The previews pass {}, so there the toggle never moves.
            SenseListItem(
                label = { deviceEditNameGuessTitle() },
                trailing = { deviceEditNameGuessContent(updateIsAGuess, isAGuess) },
                onClick = { deviceEditNameGuessClick(isAGuess, updateIsAGuess) }
            )
        }
    }
}

@Composable
fun CommunityNamesSection(
    senseStrings: SenseStrings,
    peerNames: List<CommunityName>,
    selectedPeerName: CommunityName?,
    peerNameSelected: (CommunityName) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(SenseTheme.colors.containerBackground)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(id = R.string.community_names),
                style = SenseTheme.typography.header.h2
            )
            Text(
                modifier = Modifier.padding(top = 5.dp),
                text = stringResource(R.string.what_other_sense_users_named_similar_devices),
                style = SenseTheme.typography.paragraph.tertiary
            )
        }
        Divider(
            modifier = Modifier.padding(top = 10.dp),
            color = gray50.copy(alpha = 0.3f)
        )
        LazyColumn {
            // The item content factory receives the same peerNames list as items, plus the current
            // selection and callback, so every row is built from one list snapshot and one
            // selection value.
            itemsIndexed(
                items = peerNames,
                itemContent = deviceEditNameItem(peerNames, peerNameSelected, selectedPeerName, senseStrings)
            )
        }
    }
}

//region previews
@Composable
private fun DeviceEditNameScreen_No_PeerNames_Preview() {
    // mockk mocks are strict by default, so only percentFormat is stubbed. Any other SenseStrings
    // call made while rendering this preview would throw. Every percentage renders as "50%",
    // whatever the input value.
    val senseStrings = mockk<SenseStrings> {
        every {
            percentFormat(any<Context>(), any<Number>())
        } returns "50%"
    }
    SenseThemePreviewDefaults {
        // Local state lets the preview text field accept typing, since nameChanged writes back
        // into name.
        var name by remember { mutableStateOf("Device Name") }
        DeviceEditNameScreen(
            senseStrings = senseStrings,
            name = name,
            nameChanged = { name = it },
            deviceTypeName = "Fridge",
            deviceIcon = "test",
            deviceTypeClicked = {},
            showThisIsAGuess = true,
            isAGuess = false,
            updateIsAGuess = {},
            peerNames = listOf(),
            selectedPeerName = null,
            peerNameSelected = {},
            isDoneEnabled = false,
            doneClicked = {},
            cancelClicked = {}
        )
    }
}

@Composable
private fun DeviceEditNameScreen_PeerNames_Preview() {
    // This is the same strict stub as the other preview, so each CommunityName percentage, for
    // example 85.0 or 5.0, is shown as "50%".
    val senseStrings = mockk<SenseStrings> {
        every {
            percentFormat(any<Context>(), any<Number>())
        } returns "50%"
    }
    // One value seeds both the field and the comparison for showGuess, so they cannot drift apart.
    val initalName = "Device Name"
    SenseThemePreviewDefaults {
        var name by remember { mutableStateOf(initalName) }
        // The key on name rebuilds this derived state on every edit, so showGuess is recomputed
        // against initalName each time. The guess row shows only while the text equals the
        // starting name: typing hides it, and restoring the exact text brings it back.
        val showGuess by remember(name) {
            derivedStateOf { name == initalName }
        }
        DeviceEditNameScreen(
            senseStrings = senseStrings,
            name = name,
            nameChanged = { name = it },
            deviceTypeName = "Fridge",
            deviceIcon = "test",
            deviceTypeClicked = {},
            showThisIsAGuess = showGuess,
            isAGuess = false,
            updateIsAGuess = {},
            peerNames = listOf(
                CommunityName(
                    percent = 85.0,
                    name = "A/C",
                    userDeviceType = "fridge",
                    userDeviceTypeDisplayString = "fridge",
                    icon = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_fridge_color)
                ),
                CommunityName(
                    percent = 5.0,
                    name = "Mini-split",
                    userDeviceType = "fridge",
                    userDeviceTypeDisplayString = "fridge",
                    icon = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_fridge_color)
                ),
                CommunityName(
                    percent = 5.0,
                    name = "Oven",
                    userDeviceType = "fridge",
                    userDeviceTypeDisplayString = "fridge",
                    icon = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_fridge_color)
                ),
                CommunityName(
                    percent = 5.0,
                    name = "Compressor",
                    userDeviceType = "fridge",
                    userDeviceTypeDisplayString = "fridge",
                    icon = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_fridge_color)
                )
            ),
            selectedPeerName = null,
            peerNameSelected = {},
            isDoneEnabled = false,
            doneClicked = {},
            cancelClicked = {}
        )
    }
}
//endregion
