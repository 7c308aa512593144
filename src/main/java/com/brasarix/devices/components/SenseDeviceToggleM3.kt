/*
 * Draws one device's on/off switch from a SenseDeviceToggleM3Controller: a view model keyed by
 * device, or an in-memory controller seeded from LocalSenseDeviceToggleInitialStateMap in previews
 * and compose tests. Only a SenseDeviceToggleState from stateLD is drawn. Realtime updates run
 * while that state is shown. Taps go back through onClick, and a non-null dialogState shows a
 * dialog that calls hideDialog on dismiss.
 */
package com.brasarix.devices.components

import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.Role
import androidx.lifecycle.viewmodel.compose.viewModel

import com.brasarix.devices.di.ViewModelFactoryProvider
import com.brasarix.dialog.SenseDialog
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.SenseToggleM3
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.senseOrangeDarkColors
import com.brasarix.theme.legacy.compose.senseOrangeLightColors
import com.brasarix.theme.util.LocalIsComposeTest

import dagger.hilt.android.EntryPointAccessors

@Composable
fun SenseDeviceToggleM3(
    deviceId: String,
    modifier: Modifier = Modifier,
    // Previews and compose tests use an in-memory controller instead of the view model.
    controller: SenseDeviceToggleM3Controller =
        if (!LocalInspectionMode.current && !LocalIsComposeTest.current) {
            // The key includes deviceId, so toggles for different devices under the same store
            // owner get separate view models.
            viewModel<SenseDeviceToggleM3ViewModel>(
                key = "$deviceId-SenseDeviceToggleM3ViewModel",
                factory = SenseDeviceToggleM3ViewModel.provideFactory(
                    EntryPointAccessors.fromApplication(
                        LocalContext.current,
                        ViewModelFactoryProvider::class.java,
                    ).senseDeviceToggleViewModelFactory(),
                    deviceId = deviceId,
                ),
            )
        } else {
            val initStateMap = LocalSenseDeviceToggleInitialStateMap.current
            val initState: MutableSenseDeviceToggleState? = initStateMap[deviceId]
            // A missing entry is created off and controllable and written back, so later lookups
            // for this deviceId find the same state object.
            SenseDeviceToggleM3PreviewController(
                initState ?: MutableSenseDeviceToggleState(isOn = false, isControllable = true)
                    .also { initStateMap[deviceId] = it },
            )
        },
) {
    // This is null until stateLD has a value, and any other UIState falls to the else branch and
    // draws nothing.
    val uiState by controller.stateLD.observeAsState()
    when (val state = uiState) {
        is SenseDeviceToggleState -> {
            // Because the effect is keyed on controller, updates stop when this branch leaves
            // composition and restart on a new controller instance.
            DisposableEffect(controller) {
                controller.startRealtimeUpdates()
                onDispose { controller.stopRealtimeUpdates() }
            }
            // With onCheckedChange null, the toggleable modifier handles clicks. It is enabled by
            // isToggleable while the look follows isEnabledStyle, so the two can differ. A tap on
            // a switch shown off sends turnOn = true, but the switch moves only when the
            // controller publishes a new state.
            SenseToggleM3(
                checked = state.isOn,
                onCheckedChange = null,
                modifier = modifier
                    .minimumInteractiveComponentSize()
                    .clip(RoundedCornerShape(50))
                    .toggleable(
                        value = state.isOn,
                        enabled = state.isToggleable,
                        role = Role.Switch,
                        onValueChange = { controller.onClick(turnOn = !state.isOn) },
                    ),
                enabled = state.isEnabledStyle,
            )
            // The dialog uses the legacy orange palette that matches the current dark or light
            // mode.
            state.dialogState?.let {
                SenseTheme(
                    colors = when (SenseMaterialTheme.colors.isDark) {
                        true -> senseOrangeDarkColors
                        else -> senseOrangeLightColors
                    },
                ) {
                    SenseDialog(
                        onDismissRequest = controller::hideDialog,
                        state = it,
                    )
                }
            }
        }
        else -> Unit
    }
}

@Composable
private fun SenseDeviceToggleM3_Preview() {
    // Writing the map before composing makes the preview controller start switched on for
    // device-0.
    LocalSenseDeviceToggleInitialStateMap.current["device-0"] =
        MutableSenseDeviceToggleState(isOn = true, isControllable = true)
    SenseMaterialThemePreviewDefaults {
        SenseDeviceToggleM3(
            deviceId = "device-0",
        )
    }
}
