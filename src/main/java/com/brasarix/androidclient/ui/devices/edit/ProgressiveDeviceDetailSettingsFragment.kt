/*
 * Shows the settings screen for one progressive device and connects its clicks to a view model
 * built for the device id taken from the navigation arguments. The fragment draws the settings
 * content. It also shows a delete confirmation dialog whenever the view model's current state asks
 * for one, and the dialog's buttons call back into the same view model. One-off events from the
 * view model are collected once the view exists and become back navigation, activity launches,
 * navigation results or snackbars.
 */
package com.brasarix.androidclient.ui.devices.edit

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brasarix.androidclient.ui.devices.edit.ProgressiveDeviceDetailSettingsViewModel.NavigateBackEvent
import com.brasarix.androidclient.ui.devices.edit.ProgressiveDeviceDetailSettingsViewModel.SetNavResultEvent
import com.brasarix.androidclient.ui.devices.edit.ProgressiveDeviceDetailSettingsViewModel.SnackbarEvent
import com.brasarix.androidclient.ui.devices.edit.ProgressiveDeviceDetailSettingsViewModel.StartActivityEvent
import com.brasarix.androidclient.util.ext.setNavResult
import com.brasarix.devices.settings.DeviceDetailSettingsProgressive
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.legacy.compose.SenseTheme
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.states
import javax.inject.Inject

import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.dialog.SenseDialog
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

@AndroidEntryPoint
class ProgressiveDeviceDetailSettingsFragment : Hilt_ProgressiveDeviceDetailSettingsFragment() {

    @Inject
    lateinit var viewModelFactory: ProgressiveDeviceDetailSettingsViewModel.Factory
    private val args: ProgressiveDeviceDetailSettingsFragmentArgs by navArgs()
    /**
     * The view model is created lazily, so the first access must come after Hilt has injected
     * viewModelFactory; otherwise the lateinit field throws. The device id from the arguments is
     * handed to the view model once, when it is built.
     */
    private val viewModel by viewModels<ProgressiveDeviceDetailSettingsViewModel> {
        ProgressiveDeviceDetailSettingsViewModel.provideFactory(viewModelFactory, args.deviceId)
    }

    @Composable
    override fun BuildContent() {
        DeviceDetailSettingsProgressive(
            viewModel::onCloseClick,
            viewModel::onReportAProblemClick,
            viewModel::onDeleteDeviceClick
        )
        // The state is null until the view model emits, and any other state type matches the else
        // branch, so in those cases only the settings content is drawn.
        when (val state = viewModel.states.observeAsState().value) {
            is ProgressiveDeviceDetailSettingsViewModel.DeviceSettingsState -> {
                if (state.showDeleteDeviceDialog) {
                    SenseTheme(themeManager.currentTheme) {
                        DeleteDeviceDialog(
                            viewModel::onConfirmDeleteDevice,
                            viewModel::onDismissDialog
                        )
                    }
                }
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Events are handled here rather than earlier because the handlers need requireView() and
        // the view-backed navigation controller.
        onEvents(viewModel) {
            when (it) {
                NavigateBackEvent -> findNavController().popBackStack()
                is StartActivityEvent -> it.startActivity(requireContext())
                is SetNavResultEvent<*> -> setNavResult(it.key, it.result)
                is SnackbarEvent -> SnackbarUtil.Builder(requireView(), it.mode).build()
            }
        }
    }
}

@Composable
fun DeleteDeviceDialog(
    onConfirmDeleteDevice: () -> Unit,
    onDismissDialog: () -> Unit
) {
    val title: String = stringResource(R.string.delete_device)
    val message: String = stringResource(R.string.delete_device_message)
    val yes: String = stringResource(R.string.yes)
    val no: String = stringResource(R.string.no)
    // Both the system dismiss request and the negative button go to onDismissDialog, so tapping
    // "no" and closing the dialog lead to the same result.
    SenseDialog(
        onDismissRequest = onDismissDialog,
        title = title,
        body = message,
        positiveButtonText = yes,
        negativeButtonText = no,
        onPositiveButtonClick = onConfirmDeleteDevice,
        onNegativeButtonClick = onDismissDialog
    )
}

@Preview(showBackground = true)
@Composable
private fun DeleteDeviceDialog_Preview() {
    // The preview passes no-op callbacks, so its buttons only render and change nothing.
    SenseThemePreviewDefaults {
        DeleteDeviceDialog(onConfirmDeleteDevice = {}, onDismissDialog = {})
    }
}
