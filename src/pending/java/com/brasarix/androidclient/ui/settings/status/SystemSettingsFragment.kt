package com.brasarix.androidclient.ui.settings.status

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.account.AccountManager
import com.brasarix.activity.BaseActivity
import com.brasarix.androidclient.ui.setup.MeterSetupActivity
import com.brasarix.androidclient.util.ext.observeAsState
import com.brasarix.bluetooth.BTSenseMonitor
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.setup.meter.MeterSetupMode
import com.brasarix.setup.montior.SetupActivity
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.strings.R
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import java.util.TimeZone
import javax.inject.Inject

@AndroidEntryPoint
class SystemSettingsFragment : Hilt_SystemSettingsFragment() {

    private val viewModel by viewModels<SystemSettingsViewModel>()

    @Inject
    lateinit var urlUtil: URLUtil

    @Inject
    lateinit var accountManager: AccountManager

    // List of available time zone IDs
    private val timeZones = TimeZone.getAvailableIDs().toList()

    private var reloadOnAppear = false

    override
    @Composable
    fun BuildContent() {
        // Nothing is drawn until the view model has produced a state.
        val state = viewModel.observeAsState() ?: return
        SystemSettingsScreen(
            state = state,
            timeZones = timeZones,
            onBackClicked = { findNavController().popBackStack() },
            onMonitorReconfigure = {
                val intent = Intent(context, SetupActivity::class.java)
                intent.putExtra("setup_flow_mode", "Solar")
                startActivity(intent)
            },
            onDeviceIdentificationsClicked = {
                urlUtil.openURL(requireActivity(), R.string.url_device_detection_2)
            },
            onResetData = { showResetDataDialog() },
            onFactoryReset = { showFactoryResetDialog() },
            startSetup = { startSetup(it, state) },
            reconfigureWifi = {
                MeterSetupActivity.startMeterSetupActivity(requireActivity() as BaseActivity, MeterSetupMode.ReconfigureWifi)
            },
            onTimeZoneChanged = {
                val tz = timeZones[it]
                viewModel.setTimeZone(tz)
            },
            uiString = senseStrings::wFormat,
            uiStringV = senseStrings::formatV,
            uiStringHz = senseStrings::formatHz,
            uiStringNumber = formatUtil::integerNoUnit,
            uiStringPercent = formatUtil::percent
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onEvents(viewModel) { event ->
            if (event !is SystemSettingsViewModel.Event) return@onEvents
            when (event) {
                SystemSettingsViewModel.Event.SetTimeZoneFailed -> {
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                        .build()
                }
                SystemSettingsViewModel.Event.SetTimeZoneSucceeded -> {
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Success)
                        .body(R.string.timezone_updated)
                        .build()
                }
                is SystemSettingsViewModel.Event.ShowFailureSnackbar -> {
                    val snackbarBuilder = SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                    // Without an error body, the snackbar shows only the default failed styling.
                    if (event.error != null) {
                        snackbarBuilder.body(event.error)
                    }
                    if (event.allowRetry) {
                        // Retry performs a full reload of the screen, not the failed action alone.
                        snackbarBuilder.onRetryIndefinite {
                            viewModel.load()
                        }
                    }
                    snackbarBuilder.build()
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Alert dialog could still be showing
        if (childFragmentManager.findFragmentByTag("sense_alert_dialog_fragment_tag") == null) {
            // Full reload after a connection test, otherwise only when the data is stale
            if (reloadOnAppear) {
                viewModel.load()
            } else {
                viewModel.loadIfTimeExceeded()
            }
        }
    }

    private fun startSetup(setupFlowMode: SetupFlow.SetupFlowMode, state: SystemSettingsViewModel.State) {
        // Only a connection test sets this, so that the next onResume does a full load instead of
        // the staleness-checked one.
        reloadOnAppear = setupFlowMode == SetupFlow.SetupFlowMode.ConnectionTest
        // The `== true` comparison treats a null result, including one from a missing version, as
        // no serial support.
        val doesMonitorSupportSN = BTSenseMonitor.monitorSWSupportsSerialCharacteristic(state.monitorStatus?.monitorInfo?.version) == true
        val intent = Intent(requireContext(), SetupActivity::class.java)
        // The enum constant's name is sent as the extra, so renaming a SetupFlowMode constant
        // changes what SetupActivity receives.
        intent.putExtra("setup_flow_mode", setupFlowMode.name)
        intent.putExtra("connection_mode", state.connectionMode.name)
        // Unsupported monitors get the localized "n/a" text, while a supported one with no status
        // passes a null serial.
        val serial = if (doesMonitorSupportSN) state.monitorStatus?.monitorInfo?.serial else getString(R.string.n_a)
        intent.putExtra("monitor_serial", serial)
        intent.putExtra("monitor_sw_version", state.monitorStatus?.monitorInfo?.version)
        startActivity(intent)
    }

    private fun showResetDataDialog() {
        // Clears any visible snackbar, including an indefinite retry one, before the confirmation
        // flow starts.
        SnackbarUtil.hideSnackbar()
        SenseDialogFragment.Builder()
            .title(getString(R.string.are_you_sure))
            .body(getString(R.string.reset_data_dialog_description))
            .positiveButton(getString(R.string.reset_data_yes))
            .negativeButton(getString(R.string.no))
            .build()
            .apply {
                setPositiveButtonListener {
                    // Dismissing first lets the second dialog take the same tag without two being
                    // shown at once.
                    it.dismiss()
                    showResetDataConfirmDialog()
                }
                setNegativeButtonListener {
                    it.dismiss()
                }
                // onResume checks this tag and skips reloading while any of these dialogs is
                // showing.
                show(childFragmentManager, "sense_alert_dialog_fragment_tag")
            }
    }

    private fun showFactoryResetDialog() {
        SnackbarUtil.hideSnackbar()
        SenseDialogFragment.Builder()
            .title(getString(R.string.are_you_sure))
            .body(getString(R.string.factory_reset_hardware_msg_2))
            .positiveButton(getString(R.string.reset_data_yes))
            .negativeButton(getString(R.string.no))
            .build()
            .apply {
                setPositiveButtonListener {
                    it.dismiss()
                    showFactoryResetConfirmDialog()
                }
                setNegativeButtonListener {
                    it.dismiss()
                }
                show(childFragmentManager, "sense_alert_dialog_fragment_tag")
            }
    }

    private fun showResetDataConfirmDialog() {
        SenseDialogFragment.Builder()
            .title(getString(R.string.reset_data))
            .body(getString(R.string.reset_data_dialog_confirmation))
            .positiveButton(getString(R.string.confirm))
            .negativeButton(getString(R.string.cancel))
            .showPasswordLayout()
            .build()
            .apply {
                setPositiveButtonListener {
                    it.dismiss()
                    // The password is taken from the dismissed dialog and handed straight to the
                    // reset request.
                    attemptResetData(it.password)
                }
                setNegativeButtonListener {
                    it.dismiss()
                }
                show(childFragmentManager, "sense_alert_dialog_fragment_tag")
            }
    }

    private fun attemptResetData(password: String) {
        // A non-cancelable loading dialog under the shared tag keeps onResume from reloading while
        // the reset runs.
        SenseDialogFragment.Builder()
            .title(getString(R.string.resetting))
            .body(getString(R.string.reset_data_in_progress_2))
            .withLoadingNotCancelable()
            .build()
            .show(childFragmentManager, "sense_alert_dialog_fragment_tag")
        // The request starts only after the loading dialog is already shown.
        viewModel.resetData(password)
    }

    private fun showFactoryResetConfirmDialog() {
        SenseDialogFragment.Builder()
            .title(getString(R.string.factory_reset))
            .body(getString(R.string.factory_reset_hardware_password_2))
            .positiveButton(getString(R.string.confirm))
            .negativeButton(getString(R.string.cancel))
            .showPasswordLayout()
            .build()
            .apply {
                setPositiveButtonListener {
                    it.dismiss()
                    attemptFactoryReset(it.password)
                }
                setNegativeButtonListener {
                    it.dismiss()
                }
                show(childFragmentManager, "sense_alert_dialog_fragment_tag")
            }
    }

    private fun attemptFactoryReset(password: String) {
        // Uses the same shared tag as the data reset, so onResume also holds off reloading during
        // a factory reset.
        SenseDialogFragment.Builder()
            .title(getString(R.string.resetting))
            .body(getString(R.string.factory_reset_in_progress))
            .withLoadingNotCancelable()
            .build()
            .show(childFragmentManager, "sense_alert_dialog_fragment_tag")
        viewModel.factoryReset(password)
    }
}
