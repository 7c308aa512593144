/*
 * Shows the settings screen for a monitor or an electric meter and carries out the actions a user
 * starts from it. The fragment reads the view model's state and passes it, together with callback
 * lambdas, into a stateless Compose tree. That tree is built from sections for device info,
 * network, solar, signals, device detection and resets. Callbacks come back to the fragment, which
 * starts setup activities, opens a help URL, changes the time zone, or runs two-step reset dialogs
 * that end in a view model call. View model events become snackbars. On resume the fragment
 * reloads, unless a dialog under its alert tag is still open; the reloadOnAppear flag picks a full
 * reload or a reload only when the data is stale.
 */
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
import android.content.Context
import android.widget.AdapterView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.brasarix.androidclient.ui.settings.SettingsListItem
import com.brasarix.androidclient.ui.settings.SettingsSectionHeaderLarge
import com.brasarix.androidclient.ui.settings.SettingsSpacer
import com.brasarix.androidclient.ui.settings.SettingsSpacerLoadingBubbles
import com.brasarix.drawables.DrawableUtil
import com.brasarix.models.MonitorStatus
import com.brasarix.models.bridgelink.ConnectionState
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseDivider
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.view.SenseListItem2
import com.brasarix.theme.legacy.view.SenseSpinnerAdapter

/**
 * Hosts the screen and owns every side effect: navigation, activity launches, dialogs and
 * snackbars. The composables below only report user intent through their lambdas.
 */
@AndroidEntryPoint
class SystemSettingsFragment : Hilt_SystemSettingsFragment() {

    /**
     * Scoped to this fragment, so the state, events and reloads all come from one view model
     * instance for as long as the fragment lives.
     */
    private val viewModel by viewModels<SystemSettingsViewModel>()

    /**
     * Used only to open the device detection help page from the Learn More row.
     */
    @Inject
    lateinit var urlUtil: URLUtil

    @Inject
    lateinit var accountManager: AccountManager

    // List of available time zone IDs
    private val timeZones = TimeZone.getAvailableIDs().toList()

    /**
     * Written on each startSetup call and never cleared anywhere else. Once a connection test has
     * been launched, every later resume does a full load, until another setup mode is started.
     */
    private var reloadOnAppear = false

    /**
     * Recomposes whenever the observed state changes, and rebuilds every callback against the
     * current state each time.
     */
    override
    @Composable
    fun BuildContent() {
        // Until the view model has published its first State, nothing is composed, so the screen
        // stays blank rather than showing default values.
        val state = viewModel.observeAsState<SystemSettingsViewModel.State?>() ?: return
        // The time zone callback gets a spinner position, and looks it up in the same timeZones
        // list that is passed as availableTimeZones, so positions and IDs line up. For example,
        // position 5 maps to timeZones[5]. The solar shortcut sends the literal mode "Solar",
        // while startSetup sends an enum name.
        SystemSettingsScreen(
            state = state,
            availableTimeZones = timeZones,
            navigateBack = { findNavController().popBackStack() },
            navigateToSolarSetup = {
                val intent = Intent(context, SetupActivity::class.java)
                intent.putExtra("setup_flow_mode", "Solar")
                startActivity(intent)
            },
            navigateToDeviceDetectionLearn = {
                urlUtil.openURL(requireActivity(), R.string.url_device_detection_2)
            },
            showResetDataDialog = { showResetDataDialog() },
            showFactoryResetDialog = { showFactoryResetDialog() },
            startSetup = { startSetup(it, state) },
            reconfigureMeterWifi = {
                MeterSetupActivity.startMeterSetupActivity(requireActivity() as BaseActivity, MeterSetupMode.ReconfigureWifi)
            },
            onTimeZoneSelected = {
                val tz = timeZones[it]
                viewModel.setTimeZone(tz)
            },
            wFormat = senseStrings::wFormat,
            formatV = senseStrings::formatV,
            formatHz = senseStrings::formatHz,
            integerNoUnit = formatUtil::integerNoUnit,
            percent = formatUtil::percent
        )
    }

    /**
     * Event handling is registered here, after the view exists, because each branch builds a
     * snackbar on requireView().
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Events of any other type on the same view model are ignored.
        onEvents(viewModel) { event ->
            if (event !is SystemSettingsViewModel.Event) return@onEvents
            when (event) {
                // Shows a failure snackbar with no body text and no retry.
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
                    // A refused reset ends here: its Resetting dialog goes.
                    (childFragmentManager.findFragmentByTag(SenseDialogFragment.TAG) as? SenseDialogFragment)?.dismiss()
                    // The body is set only when the event carries an error. Without one, the
                    // builder's default failure text is used.
                    val snackbarBuilder = SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                    if (event.error != null) {
                        snackbarBuilder.body(event.error)
                    }
                    // The retry action calls load(), the same full reload that onResume uses after
                    // a connection test.
                    if (event.allowRetry) {
                        snackbarBuilder.onRetryIndefinite {
                            viewModel.load()
                        }
                    }
                    snackbarBuilder.build()
                }
            }
        }
    }


    /**
     * Every dialog this fragment shows is added under the same tag. While any prompt, password
     * entry or Resetting dialog is open, returning to the screen does not start a reload that
     * could race with the reset.
     */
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

    /**
     * Launches SetupActivity in the given mode, and passes the connection mode, serial and
     * software version as string extras.
     */
    private fun startSetup(setupFlowMode: SetupFlow.SetupFlowMode, state: SystemSettingsViewModel.State) {
        // Only ConnectionTest asks for a full reload on return, because the test result shown on
        // the network row may have changed.
        reloadOnAppear = setupFlowMode == SetupFlow.SetupFlowMode.ConnectionTest
        // The comparison with true turns a null answer, such as one for a missing version, into
        // false. That falls back to the N/A text for the serial.
        val doesMonitorSupportSN = BTSenseMonitor.monitorSWSupportsSerialCharacteristic(state.monitorStatus?.monitorInfo?.version) == true
        val intent = Intent(requireContext(), SetupActivity::class.java)
        // Both modes travel as enum names, so the receiving activity has to parse them by name.
        intent.putExtra("setup_flow_mode", setupFlowMode.name)
        intent.putExtra("connection_mode", state.connectionMode.name)
        // Even when the software supports the serial, this can still be null if no monitor status
        // has loaded yet.
        val serial = if (doesMonitorSupportSN) state.monitorStatus?.monitorInfo?.serial else getString(R.string.n_a)
        intent.putExtra("monitor_serial", serial)
        intent.putExtra("monitor_sw_version", state.monitorStatus?.monitorInfo?.version)
        startActivity(intent)
    }

    /**
     * First step of the data reset. Any snackbar is hidden first so it does not sit over the
     * dialog. The positive button only opens the password step; the reset itself starts later.
     */
    private fun showResetDataDialog() {
        SnackbarUtil.hideSnackbar()
        SenseDialogFragment.Builder()
            .title(getString(R.string.are_you_sure))
            .body(getString(R.string.reset_data_dialog_description))
            .positiveButton(getString(R.string.reset_data_yes))
            .negativeButton(getString(R.string.no))
            .build()
            .apply {
                setPositiveButtonListener {
                    it.dismiss()
                    showResetDataConfirmDialog()
                }
                setNegativeButtonListener {
                    it.dismiss()
                }
                // Showing under the shared tag is what makes onResume skip its reload while this
                // prompt is visible.
                show(this@SystemSettingsFragment.childFragmentManager, "sense_alert_dialog_fragment_tag")
            }
    }

    /**
     * Same two-step pattern as the data reset, but it leads to the factory reset password dialog.
     */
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
                show(this@SystemSettingsFragment.childFragmentManager, "sense_alert_dialog_fragment_tag")
            }
    }

    /**
     * The password entered here goes straight to attemptResetData. Cancelling ends the flow with
     * no view model call.
     */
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
                    // The password is read from the dialog instance passed to the listener, after
                    // that dialog has been dismissed.
                    attemptResetData(it.getPassword())
                }
                setNegativeButtonListener {
                    it.dismiss()
                }
                show(this@SystemSettingsFragment.childFragmentManager, "sense_alert_dialog_fragment_tag")
            }
    }

    /**
     * A non-cancelable loading dialog is shown before the request starts, so the user cannot start
     * another action while the reset runs.
     */
    private fun attemptResetData(password: String) {
        SenseDialogFragment.Builder()
            .title(getString(R.string.resetting))
            .body(getString(R.string.reset_data_in_progress_2))
            .withLoadingNotCancelable()
            .build()
            .show(childFragmentManager, "sense_alert_dialog_fragment_tag")
        // If the reset is refused, the ShowFailureSnackbar event dismisses this Resetting dialog
        // and shows the error.
        viewModel.resetData(password)
    }

    /**
     * Password step of the factory reset. It mirrors showResetDataConfirmDialog but calls
     * attemptFactoryReset.
     */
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
                    attemptFactoryReset(it.getPassword())
                }
                setNegativeButtonListener {
                    it.dismiss()
                }
                show(this@SystemSettingsFragment.childFragmentManager, "sense_alert_dialog_fragment_tag")
            }
    }

    /**
     * Same ordering as attemptResetData: the blocking dialog first, then the view model call with
     * the password.
     */
    private fun attemptFactoryReset(password: String) {
        SenseDialogFragment.Builder()
            .title(getString(R.string.resetting))
            .body(getString(R.string.factory_reset_in_progress))
            .withLoadingNotCancelable()
            .build()
            .show(childFragmentManager, "sense_alert_dialog_fragment_tag")
        viewModel.factoryReset(password)
    }
}

/**
 * Holds no state of its own. Everything it renders comes from state, and every action goes out
 * through a parameter, so the fragment decides what each tap does. Formatters are passed in as
 * function references instead of being looked up here.
 */
@Composable
internal fun SystemSettingsScreen(
    state: SystemSettingsViewModel.State,
    availableTimeZones: List<String>,
    navigateBack: () -> Unit,
    navigateToSolarSetup: () -> Unit,
    navigateToDeviceDetectionLearn: () -> Unit,
    showResetDataDialog: () -> Unit,
    showFactoryResetDialog: () -> Unit,
    startSetup: (SetupFlow.SetupFlowMode) -> Unit,
    reconfigureMeterWifi: () -> Unit,
    onTimeZoneSelected: (timeZone: Int) -> Unit,
    wFormat: (Context, Number) -> String,
    formatV: (Context, Number) -> String,
    formatHz: (Context, Number) -> String,
    integerNoUnit: (Number) -> String,
    percent: (Number) -> String,
) = SenseScaffold(
    topBar = {
        SenseNavBar(
            title = stringResource(R.string.system),
            navigation = {
                SystemSettingsNavBarBackButton(navigateBack)
            }
        )
    }
) { padding ->

    val serial = state.monitorStatus?.monitorInfo?.serial
    // Serial and version are read through nullable links, and become null when no status or
    // monitor info has loaded. The device info rows then show a hyphen.
    val version = state.monitorStatus?.monitorInfo?.version

    Column(
        Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {

        // Shows the loading indicator above the first section while state.isLoading is true.
        SettingsSpacerLoadingBubbles(state.isLoading)

        DeviceInfoSection(
            isMeter = state.isMeter,
            isLoading = state.isLoading,
            isSupportMode = state.isSupportMode,
            serial = serial,
            version = version,
            availableTimeZones = availableTimeZones,
            timeZone = state.timeZone,
            connectionState = state.connectionState,
            onTimeZoneSelected = onTimeZoneSelected
        )

        SettingsSpacer()

        NetworkConnectionSection(
            isLoading = state.isLoading,
            isMeter = state.isMeter,
            isMonitorEnergySystemConfigured = state.isMonitorEnergySystemConfigured,
            monitorSupportsEthernet = state.monitorSupportsEthernet,
            isConnectionTestEnabled = state.isConnectionTestEnabled,
            info = state.monitorStatus?.monitorInfo,
            startSetup = startSetup,
            reconfigureMeterWifi = reconfigureMeterWifi
        )

        // Meters get no solar row and no signals section. Those parts apply only to a monitor.
        if (!state.isMeter) {

            // Solar setup is only offered while no energy system is configured
            val isSolarConfigurable = !state.isMonitorEnergySystemConfigured

            SettingsSpacer()

            // When solar can be configured, trailing stays null and the row opens solar setup.
            // Otherwise it gets an empty trailing slot and no click handler, so it is read-only
            // and just shows Enabled or Disabled.
            SettingsListItem(
                label = stringResource(R.string.solar),
                value = stringResource(
                    if (state.isMonitorSolarConfigured) {
                        R.string.enabled
                    } else {
                        R.string.disabled
                    }
                ),
                trailing = if (isSolarConfigurable) {
                    null
                } else {
                    { }
                },
                onClick = if (isSolarConfigurable) {
                    {
                        navigateToSolarSetup()
                    }
                } else {
                    null
                },
                modifier = Modifier.background(SenseTheme.colors.screenBackground)
            )

            SettingsSpacer()

            SignalsSection(
                state = state,
                wFormat = wFormat,
                formatV = formatV,
                formatHz = formatHz,
                percent = percent
            )
        }

        SettingsSpacer()

        DeviceDetectionSection(
            isSignalCheckComplete = state.isSignalCheckComplete,
            numDevicesDetected = state.monitorStatus?.deviceDetection?.numDetected,
            navigateToDeviceDetectionLearn = navigateToDeviceDetectionLearn,
            integerNoUnit = integerNoUnit
        )

        // Both reset rows are gated on isMonitorResetEnabled. Factory reset also needs a non-meter
        // device, so a meter can offer at most the data reset.
        if (state.isMonitorResetEnabled) {

            SettingsSpacer()

            SettingsListItem(
                label = stringResource(R.string.reset_data),
                onClick = showResetDataDialog
            )

            if (!state.isMeter) {

                SettingsSpacer()

                SettingsListItem(
                    label = stringResource(R.string.factory_reset),
                    onClick = showFactoryResetDialog
                )
            }
        }

        SettingsSpacer()
    }
}

/**
 * Device info rows: status, serial, version, and a time zone that can be edited only in support
 * mode.
 */
@Composable
private fun ColumnScope.DeviceInfoSection(
    isMeter: Boolean,
    isLoading: Boolean,
    isSupportMode: Boolean,
    serial: String?,
    version: String?,
    availableTimeZones: List<String>,
    timeZone: String?,
    onTimeZoneSelected: (timeZone: Int) -> Unit,
    connectionState: ConnectionState?,
) {

    SettingsSectionHeaderLarge(
        stringResource(if (isMeter) R.string.electric_meter else R.string.monitor)
    )

    SenseDivider()

    // Loading takes priority over the connection state. A null state, or any state other than
    // Connecting and Online, is shown as offline.
    SettingsListItem(
        label = stringResource(R.string.status),
        value = stringResource(
            when {
                isLoading -> R.string.hyphen
                connectionState == ConnectionState.Connecting -> R.string.connecting
                connectionState == ConnectionState.Online -> R.string.online
                else -> R.string.offline
            }
        ),
        trailing = { }
    )

    SenseDivider()

    SettingsListItem(
        label = stringResource(R.string.serial),
        value = serial ?: stringResource(R.string.hyphen),
        trailing = { }
    )

    SenseDivider()

    SettingsListItem(
        label = stringResource(R.string.version),
        value = version ?: stringResource(R.string.hyphen),
        trailing = { }
    )

    SenseDivider()

    // In support mode the time zone is an Android spinner wrapped in AndroidView. Otherwise it is
    // plain text, with a hyphen when the zone is unknown.
    if (isSupportMode) {

        // Runs once, when the AndroidView is first created. It builds the adapter over
        // availableTimeZones and applies the current zone without animation, so the spinner opens
        // on the saved value.
        val factory: (Context) -> SenseListItem2 = { ctx ->

            val item = SenseListItem2(ctx)

            val adapter = SenseSpinnerAdapter(
                ctx,
                android.R.layout.simple_spinner_dropdown_item,
                availableTimeZones
            )

            item.setLabelText(ctx.getString(R.string.time_zone))
            item.isClickable = true
            item.setMode(SenseListItem2.Mode.Spinner)
            item.setSpinnerAdapter(adapter)

            timeZone?.let { item.spinner.setSelection(adapter.getPosition(it), false) }

            item.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Reports only the position. The fragment turns it back into an ID and asks the
                // view model to save it.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    onTimeZoneSelected(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }

            item
        }

        // Keyed on timeZone, so a new update lambda is made when the zone changes, and the spinner
        // is moved to match state that arrived after creation.
        val update: (SenseListItem2) -> Unit = remember(timeZone) {
            { value ->
                timeZone?.let { tz ->
                    val adapter = value.spinner.adapter as SenseSpinnerAdapter
                    // The cast relies on the factory having installed a SenseSpinnerAdapter on
                    // this same spinner.
                    value.spinner.setSelection(adapter.getPosition(tz), false)
                }
            }
        }

        AndroidView(factory = factory, update = update)

    } else {

        SettingsListItem(
            label = stringResource(R.string.time_zone),
            value = timeZone ?: stringResource(R.string.hyphen),
            trailing = { }
        )
    }
}


/**
 * Network rows: the connection or SSID, the IP address, one or two MAC addresses, and an optional
 * connection test.
 */
@Composable
private fun ColumnScope.NetworkConnectionSection(
    isLoading: Boolean,
    isMeter: Boolean,
    isMonitorEnergySystemConfigured: Boolean,
    monitorSupportsEthernet: Boolean,
    isConnectionTestEnabled: Boolean,
    info: MonitorStatus.MonitorStatusInfo?,
    startSetup: (setupFlowMode: SetupFlow.SetupFlowMode) -> Unit,
    reconfigureMeterWifi: () -> Unit,
) {

    SettingsSectionHeaderLarge(stringResource(R.string.network_connection))

    // Ethernet counts as the active link only when the monitor is online, reports ethernet, and
    // has an energy system configured.
    val isConnected =
        info != null && info.online == true && info.ethernet == true && isMonitorEnergySystemConfigured

    // The Wi-Fi strength icon appears only when online but not counted as ethernet. For example,
    // online=true and ethernet=true with no energy system configured gives isConnected=false, so
    // the strength icon is shown.
    val signalStrengthIcon = if (info != null && info.online == true && !isConnected) {
        info.wifiStrength
    } else {
        null
    }

    SenseDivider()

    // Loading shows a hyphen and offline shows Offline. When online, the row shows Ethernet under
    // the same rule as isConnected, and the SSID otherwise.
    val ssid = when {
        isLoading -> stringResource(R.string.hyphen)
        info != null && info.online == true -> {
            if (info.ethernet == true && isMonitorEnergySystemConfigured) {
                stringResource(R.string.ethernet)
            } else {
                info.ssid
            }
        }
        else -> stringResource(R.string.offline)
    }

    val netTrailingContent: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // No icon and no spacer appear when the strength is null, or when DrawableUtil has no
            // drawable for that level. The chevron is always drawn.
            signalStrengthIcon?.let { strength ->
                DrawableUtil.getWifiLevelDrawable(strength)?.let { drawable ->
                    Image(
                        painter = painterResource(drawable),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                    Spacer(Modifier.width(10.dp))
                }
            }
            Icon(
                painter = painterResource(com.brasarix.drawables.R.drawable.icons_navigation_chevron_forward),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }

    // Meters reconfigure Wi-Fi through the meter setup activity, and monitors through
    // SetupActivity in Reconfig mode. Remembering the lambda on all three inputs keeps it current
    // when any of them changes.
    val reconfigureClick = remember(isMeter, reconfigureMeterWifi, startSetup) {
        {
            if (isMeter) {
                reconfigureMeterWifi()
            } else {
                startSetup(SetupFlow.SetupFlowMode.Reconfig)
            }
        }
    }

    // The row cannot be tapped while loading, so setup is never started from stale network info.
    SettingsListItem(
        label = stringResource(R.string.network),
        value = ssid,
        trailing = netTrailingContent,
        onClick = if (isLoading) null else reconfigureClick
    )

    SenseDivider()

    SettingsListItem(
        label = stringResource(R.string.ip_address),
        value = info?.ipAddress ?: stringResource(R.string.hyphen),
        trailing = { }
    )

    SenseDivider()

    // With ethernet support the Wi-Fi MAC gets its own label, and the next row adds the ethernet
    // MAC.
    SettingsListItem(
        label = stringResource(if (monitorSupportsEthernet) R.string.mac_wifi else R.string.mac),
        value = info?.macWifi ?: stringResource(R.string.hyphen),
        trailing = { }
    )

    if (monitorSupportsEthernet) {

        SenseDivider()

        SettingsListItem(
            label = stringResource(R.string.mac_ethernet),
            value = info?.macEthernet ?: stringResource(R.string.hyphen),
            trailing = { }
        )
    }

    // Shows the last test result and starts a new test. Through startSetup, this sets the
    // fragment's flag for a full reload on return.
    if (isConnectionTestEnabled) {

        SenseDivider()

        val startConnectionTest = remember(startSetup) {
            { startSetup(SetupFlow.SetupFlowMode.ConnectionTest) }
        }

        SettingsListItem(
            label = stringResource(R.string.connection_test),
            value = info?.testResult ?: stringResource(R.string.hyphen),
            onClick = if (isLoading) null else startConnectionTest
        )
    }
}

/**
 * Signal rows for a monitor: check progress, solar, mains, voltage and frequency, all taken from
 * the status and real-time update.
 */
@Composable
private fun ColumnScope.SignalsSection(
    state: SystemSettingsViewModel.State,
    wFormat: (Context, Number) -> String,
    formatV: (Context, Number) -> String,
    formatHz: (Context, Number) -> String,
    percent: (Number) -> String,
) {

    // The power, voltage and frequency formatters take a Context, so it is read once here for
    // every row.
    val context = LocalContext.current

    SettingsSectionHeaderLarge(stringResource(R.string.signals))

    val signals = state.monitorStatus?.signals
    if (signals != null) {
        // The installation check text and a progress row appear only while a signals object exists
        // and isStatusOk() is false. A null progress is shown as 0 percent.
        if (!signals.isStatusOk()) {
            Text(
                text = stringResource(R.string.sense_checking_installation),
                modifier = Modifier
                    .background(SenseTheme.colors.containerBackground)
                    .padding(start = 15.dp, top = 0.dp, end = 15.dp, bottom = 12.dp)
                    .fillMaxWidth(),
                style = SenseTheme.typography.paragraph.tertiary,
            )

            SenseDivider()

            SettingsListItem(
                label = stringResource(R.string.signal_check),
                value = stringResource(
                    R.string.signals_progress_label,
                    percent(signals.progress ?: 0)
                ),
                trailing = { }
            )
        }
    }

    // Solar values are negated before formatting, so a reading of -1500 is passed to wFormat as
    // 1500.
    if (state.isMonitorSolarConfigured) {

        val solar = state.realTimeUpdate?.auxChannels?.solar

        // The solar row is skipped when there are no solar channels, or an empty list of them.
        if (solar?.isNotEmpty() == true) {

            SenseDivider()

            MonitorSignals(
                label = stringResource(R.string.solar),
                info = solar.map { wFormat(context, it * -1) }
            )
        }
    }

    val channels = state.realTimeUpdate?.channels
    // Sizes 2 or 4 keep the first two channels, and sizes 3 or 6 keep the first three. For
    // example, [a, b, c, d] becomes [a, b]. Any other size, or no channels at all, gives null, so
    // the mains row shows only its label.
    val signalList = when {
        channels?.size == 2 || channels?.size == 4 -> channels.subList(0, 2)
        channels?.size == 3 || channels?.size == 6 -> channels.subList(0, 3)
        else -> null
    }

    SenseDivider()

    MonitorSignals(
        label = stringResource(R.string.mains),
        info = signalList?.map { wFormat(context, it) }
    )

    SenseDivider()

    MonitorSignals(
        label = stringResource(R.string.voltage),
        info = state.realTimeUpdate?.voltage?.map { formatV(context, it) }
    )

    SenseDivider()

    // When an update exists but has no frequency, 0 Hz is shown. A hyphen appears only when there
    // is no real-time update at all.
    val frequency = when {
        state.realTimeUpdate?.hz != null -> formatHz(context, state.realTimeUpdate.hz!!)
        state.realTimeUpdate != null -> formatHz(context, 0.0)
        else -> stringResource(R.string.hyphen)
    }

    SettingsListItem(
        label = stringResource(R.string.frequency),
        value = frequency,
        trailing = { }
    )
}

/**
 * Draws a label on the left, taking one third of the width, and up to three values sharing the
 * remaining two thirds equally. A null list draws just the label.
 */
@Composable
private fun MonitorSignals(label: String, info: List<String>?) = Row(
    Modifier
        .fillMaxWidth()
        .background(SenseTheme.colors.containerBackground)
        .heightIn(min = 45.dp)
        .padding(start = 15.dp, top = 12.dp, end = 25.dp, bottom = 12.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
) {

    Text(
        modifier = Modifier.weight(1f),
        text = label,
        style = SenseTheme.typography.paragraph.primary
    )

    Row(
        modifier = Modifier.weight(2f),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {

        // Any values after the third are dropped. Each value is ellipsized when it does not fit
        // its share.
        info?.take(3)?.forEach { value ->
            Text(
                modifier = Modifier.weight(1f),
                text = value,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                style = SenseTheme.typography.paragraph.primary.copy(
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}

/**
 * Device detection rows: the signal check state, the number of devices found, and a Learn More
 * link.
 */
@Composable
private fun ColumnScope.DeviceDetectionSection(
    isSignalCheckComplete: Boolean?,
    numDevicesDetected: Int?,
    navigateToDeviceDetectionLearn: () -> Unit,
    integerNoUnit: (Number) -> String,
) {

    SettingsSectionHeaderLarge(stringResource(R.string.device_detection))

    SenseDivider()

    // Three states: null (not loaded) shows a hyphen, false shows Pending, and true shows Active.
    SettingsListItem(
        label = stringResource(R.string.status),
        value = when (isSignalCheckComplete) {
            null -> stringResource(R.string.hyphen)
            false -> stringResource(R.string.pending)
            true -> stringResource(R.string.active)
        },
        trailing = { }
    )

    SenseDivider()

    SettingsListItem(
        label = stringResource(R.string.devices_found),
        value = numDevicesDetected?.let { integerNoUnit(it) } ?: stringResource(R.string.hyphen),
        trailing = { }
    )

    SenseDivider()

    SettingsListItem(
        label = stringResource(R.string.learn_more_help),
        onClick = navigateToDeviceDetectionLearn
    )
}

@Composable
private fun MonitorScreen_Preview() {
    SenseThemePreviewDefaults {
    }
}
