/*
 * Shows the relays that have a firmware update pending and lets the user start the update. The
 * fragment reads the view model's state LiveData into Compose and hands it to
 * FirmwareUpdatesContent. That composable draws either an "all up to date" message or a list of
 * relays followed by an "update now" button. The button, and the retry action on a failed-update
 * snackbar, both call the view model's updateRelays. The view model's success and error events are
 * shown as snackbars.
 */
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

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.brasarix.androidclient.ui.dashboard.panel.firmware.FirmwareUpdatesViewModel.FirmwareUpdatesState
import com.brasarix.androidclient.ui.dashboard.panel.firmware.FirmwareUpdatesViewModel.UpdatableRelay
import com.brasarix.drawables.R
import com.brasarix.drawables.viewmodel.RawDrawableRes
import com.brasarix.drawables.viewmodel.resourceId
import com.brasarix.strings.R as StringsR
import com.brasarix.theme.legacy.compose.SenseColors
import com.brasarix.theme.legacy.compose.SenseColorsPreviewParameterProvider
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.controls.PrimarySenseButton
import com.brasarix.theme.legacy.controls.SenseButtonSize
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarActionIconButton
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseScaffold

@AndroidEntryPoint
class FirmwareUpdatesFragment : Hilt_FirmwareUpdatesFragment() {

    /**
     * Resolved lazily by the viewModels delegate and scoped to this fragment, so BuildContent and
     * the event handlers share one instance.
     */
    val viewModel by viewModels<FirmwareUpdatesViewModel>()

    @Composable
    override fun BuildContent() {
        // The state is null until the LiveData first emits. The safe cast below also drops any
        // state that is not a FirmwareUpdatesState, and in both cases nothing is drawn.
        val state = viewModel.states.observeAsState()
        (state.value as? FirmwareUpdatesViewModel.FirmwareUpdatesState)?.let {
            // The state is passed in as a value and clicks go out as callbacks, so
            // FirmwareUpdatesContent has no link to the view model or navigation and can be used
            // by the previews.
            FirmwareUpdatesContent(
                state = it,
                onUpdateNowClicked = viewModel::updateRelays,
                onSettingsClicked = {
                    val action = FirmwareUpdatesFragmentDirections.toFirmwareUpdateSettings()
                    findNavController().navigate(action)
                },
                onBackClicked = { findNavController().popBackStack() }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The handler is registered after super.onViewCreated, once the view exists, because both
        // branches build their snackbar on requireView(). requireView throws when there is no
        // view.
        onEvents(viewModel) { event: UIEvent ->
            when (event) {
                is FirmwareUpdatesViewModel.FirmwareUpdateEvent.UpdateSuccess -> {
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Success)
                        .body(com.brasarix.strings.R.string.firmware_update_success)
                        .build()
                }
                is FirmwareUpdatesViewModel.FirmwareUpdateEvent.UpdateError -> {
                    // The failure snackbar sets no body. Its retry action calls updateRelays
                    // again, the same path as the "update now" button.
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                        .onRetry { viewModel.updateRelays() }
                        .build()
                }
            }
        }
    }
}

@Composable
fun FirmwareUpdatesContent(
    state: FirmwareUpdatesState,
    onUpdateNowClicked: () -> Unit,
    onSettingsClicked: () -> Unit,
    onBackClicked: () -> Unit
) = SenseScaffold(
    navBar = {
        SenseNavBar(
            title = stringResource(id = StringsR.string.firmware_updates),
            navigation = { NavigationIcon(onBackClicked) },
            action = { SettingsActions(onSettingsClicked) }
        )
    }
) {
    // The empty-list branch shows only the success image and message. No update button is shown,
    // because UpdatableRelayItems is never called here.
    if (state.updatableRelays.isEmpty()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The second argument is the content description, so accessibility services announce
            // the success string for this image.
            Image(
                painterResource(R.drawable.icons_other_good),
                stringResource(StringsR.string.success),
                modifier = Modifier.padding(top = 52.dp)
            )
            Text(
                stringResource(StringsR.string.all_relays_are_up_to_date),
                modifier = Modifier.padding(top = 20.dp),
                style = SenseTheme.typography.paragraph.primary
            )
        }
    } else {
        LazyColumn {
            UpdatableRelayItems(state, onUpdateNowClicked)
        }
    }
}

@Composable
private fun NavigationIcon(onBackClicked: () -> Unit) {
    SenseNavBarBackIconButton(onClick = onBackClicked)
}

@Composable
private fun SettingsActions(onSettingsClicked: () -> Unit) {
    // Tapping this icon calls onSettingsClicked. In the fragment, that callback navigates to the
    // firmware update settings destination.
    SenseNavBarActionIconButton(
        iconRes = R.drawable.icons_device_settings,
        contentDescription = stringResource(StringsR.string.device_settings),
        onClick = onSettingsClicked
    )
}

/**
 * One row per relay waiting for its downloaded firmware, then the button that installs it on all
 * of them.
 */
private fun LazyListScope.UpdatableRelayItems(state: FirmwareUpdatesState, onUpdateNowClicked: () -> Unit) {
    // Each row is keyed by relay.key, so rows keep their identity when the list changes. Keys must
    // be unique within the list, because LazyColumn rejects duplicate keys at runtime.
    items(state.updatableRelays, key = { it.key }) { relay ->
        UpdatableDevice(relay)
    }
    // The button is its own item after the relay rows. It scrolls with them and is reached only
    // after the last row.
    item {
        PrimarySenseButton(
            onClick = onUpdateNowClicked,
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 30.dp),
            size = SenseButtonSize.FullWidth,
            content = stringResource(StringsR.string.update_now)
        )
    }
}

@Composable
fun UpdatableDevice(device: UpdatableRelay, modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, so it wraps the whole row. The background comes
    // before the horizontal padding, so the colour also fills the 15.dp side insets. The 60.dp
    // height then applies to the padded content.
    Row(
        modifier = modifier
            .background(SenseTheme.colors.containerBackground)
            .padding(horizontal = 15.dp)
            .fillMaxWidth()
            .height(60.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The device name is used as the icon's content description. The same name is also shown
        // in the Text beside it.
        Image(
            painter = painterResource(device.iconRes.resourceId()),
            contentDescription = device.name,
            modifier = Modifier.size(36.dp)
        )
        Text(
            text = device.name,
            modifier = Modifier.padding(horizontal = 20.dp),
            style = SenseTheme.typography.paragraph.primary
        )
    }
}

// region -- Previews and Mocks --

@Preview
@Composable
private fun FirmwareUpdatesContent_Preview(
    @PreviewParameter(SenseColorsPreviewParameterProvider::class) colors: SenseColors
) {

    SenseTheme(colors) {
        // This preview uses a state built with no arguments. Which branch it draws therefore
        // depends on FirmwareUpdatesState's default relay list.
        FirmwareUpdatesContent(
            state = FirmwareUpdatesState(),
            onUpdateNowClicked = {},
            onSettingsClicked = {},
            onBackClicked = {}
        )
    }
}

@Preview
@Composable
private fun FirmwareUpdateContent_NoDevices_Preview(
    @PreviewParameter(SenseColorsPreviewParameterProvider::class) colors: SenseColors
) {
    // Three relays, one switched on, so this preview draws the list branch instead of the
    // empty-state message.
    val devices = listOf(
        UpdatableRelay(
            key = "Fridge",
            iconRes = RawDrawableRes(R.drawable.device_icons_fridge_color),
            name = "Fridge",
            isOn = true
        ),
        UpdatableRelay(
            key = "Blender",
            iconRes = RawDrawableRes(R.drawable.device_icons_blender_gray),
            name = "Blender",
            isOn = false
        ),
        UpdatableRelay(
            key = "Kettle",
            iconRes = RawDrawableRes(R.drawable.device_icons_kettle_color),
            name = "Kettle",
            isOn = false
        )
    )

    SenseTheme(colors) {
        // The three relays are passed as the state's first constructor argument, which makes a
        // non-empty list. The isOn values differ, but that has no effect on the drawing, because
        // UpdatableDevice reads only iconRes and name.
        FirmwareUpdatesContent(
            state = FirmwareUpdatesState(devices),
            onUpdateNowClicked = {},
            onSettingsClicked = {},
            onBackClicked = {}
        )
    }
}

// endregion
