/*
 * Picks the next setup screen for a monitor session from the view model's mode, the
 * Bluetooth-connected monitor's state and what its firmware supports, and builds the intents that
 * open SetupActivity in a sensor or relay mode. Each sensor or relay builder first asks the
 * monitor over the API to turn on Bluetooth, then returns a fragment without waiting for that
 * reply. Once the Bluetooth link or a software update completes, handleMonitorConnectCompleted and
 * handleMonitorUpdateCompleted call the same builders again with no serial, so the
 * connected-monitor branches decide. All shared state sits in SetupViewModel, and endFlow closes
 * the session by uploading logs, destroying the view model and leaving the activity.
 */
package com.brasarix.setup.montior

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.brasarix.anim.R
import com.brasarix.bluetooth.FakeBTSenseMonitor
import com.brasarix.bluetooth.SetupLog
import com.brasarix.bluetooth.model.WifiItem
import com.brasarix.models.Monitor
import com.brasarix.models.MonitorSetupCheck
import com.brasarix.models.SenseError
import com.brasarix.network.ApiListener
import com.brasarix.setup.montior.errors.IncompatibleMonitorFragment
import com.brasarix.setup.montior.step1startsetup.MoveNearMonitorFragment
import com.brasarix.setup.montior.step1startsetup.StartSetupFragment
import com.brasarix.setup.montior.step3connectbluetooth.ConnectingToMonitorFragment
import com.brasarix.setup.montior.step3connectbluetooth.NetworkVerificationFragment
import com.brasarix.setup.montior.step4aethernet.EthernetLinkFragment
import com.brasarix.setup.montior.step4aethernet.SetupEthernetFragment
import com.brasarix.setup.montior.step4bwifi.SelectWifiNetworkFragment
import com.brasarix.setup.montior.step4bwifi.WiFiSetupFragment
import com.brasarix.setup.montior.step5connectiontest.ConnectionTestFragment
import com.brasarix.setup.montior.step7registeraccount.CreateAccountFragment
import com.brasarix.setup.montior.step8sensor.SensorSetupErrorFragment
import com.brasarix.setup.montior.step8sensor.SensorSetupFragment
import com.brasarix.setup.montior.step8sensor.dedicatedload.DedicatedCircuitsSetupFragment
import com.brasarix.setup.montior.step8sensor.dedicatedload.DedicatedCircuitsVerificationFragment
import com.brasarix.setup.montior.step8sensor.generator.GeneratorCalibrationFragment
import com.brasarix.setup.montior.step8sensor.generator.GeneratorSetupFragment
import com.brasarix.setup.montior.step8sensor.softwareupdate.SoftwareUpdateFragment
import com.brasarix.setup.montior.step8sensor.solar.SolarSetupOptionFragment
import com.brasarix.setup.montior.step8sensor.solar.SolarSetupSensorsInstalledFragment
import com.brasarix.setup.montior.step8sensor.splitservice.SplitServiceSetupFragment
import com.brasarix.setup.montior.step8sensor.splitservice.SplitServiceVerificationFragment

import okhttp3.ResponseBody

import timber.log.Timber

/**
 * Holds no fields of its own; every method reads and writes state only through the SetupViewModel
 * passed in.
 */
object SetupFlow {

    /**
     * With a serial, the monitor is not connected yet, so only the account's permission for the
     * SplitService aux port is checked. Without one, the Bluetooth monitor decides: not connected
     * leads to ConnectingToMonitor, no supportsGenerators flag leads to SoftwareUpdate, and
     * otherwise the screen depends on whether split service setup has started.
     */
    fun startSplitServiceFlow(monitorSerial: String? = null, viewModel: SetupViewModel): BaseFragmentSetup<*> {
        // The Bluetooth start request is fire-and-forget; the fragment below is chosen whatever
        // that request returns.
        startBLE(viewModel)
        // The let block yields a fragment in every case, so the run branch executes only when
        // monitorSerial is null.
        return monitorSerial?.let {
            if (viewModel.accountManager.monitorAuxPortConfigAllowed(Monitor.AuxPortValue.SplitService)) {
                MoveNearMonitorFragment()
            } else {
                SensorSetupErrorFragment()
            }
        } ?: run {
            if (viewModel.btSenseMonitor?.isConnectedState == true) {
                if (viewModel.btSenseMonitor?.supportsGenerators == true) {
                    if (viewModel.splitServiceSetupStarted) {
                        SplitServiceVerificationFragment()
                    } else {
                        SplitServiceSetupFragment()
                    }
                } else {
                    SoftwareUpdateFragment()
                }
            } else {
                ConnectingToMonitorFragment()
            }
        }
    }

    /**
     * The mode travels as the enum constant's name, so renaming a SetupFlowMode constant changes
     * the value stored under "setup_flow_mode".
     */
    fun startSplitServiceFlow(context: Context?, monitorSerial: String?) {
        val intent = Intent(context, SetupActivity::class.java)
        intent.putExtra("monitor_serial", monitorSerial)
        intent.putExtra("setup_flow_mode", SetupFlowMode.SplitService.name)
        context?.startActivity(intent)
    }

    /**
     * Same decision tree as the split service builder, but gated on the Generator aux-port
     * permission. A non-null generatorSetupType means a type was already picked, so calibration
     * follows instead of the setup screen.
     */
    fun startGeneratorFlow(monitorSerial: String? = null, viewModel: SetupViewModel): BaseFragmentSetup<*> {
        startBLE(viewModel)
        return monitorSerial?.let {
            if (viewModel.accountManager.monitorAuxPortConfigAllowed(Monitor.AuxPortValue.Generator)) {
                MoveNearMonitorFragment()
            } else {
                SensorSetupErrorFragment()
            }
        } ?: run {
            if (viewModel.btSenseMonitor?.isConnectedState == true) {
                if (viewModel.btSenseMonitor?.supportsGenerators == true) {
                    if (viewModel.generatorSetupType != null) {
                        GeneratorCalibrationFragment()
                    } else {
                        GeneratorSetupFragment()
                    }
                } else {
                    SoftwareUpdateFragment()
                }
            } else {
                ConnectingToMonitorFragment()
            }
        }
    }

    fun startGeneratorFlow(context: Context?, monitorSerial: String?) {
        val intent = Intent(context, SetupActivity::class.java)
        intent.putExtra("monitor_serial", monitorSerial)
        intent.putExtra("setup_flow_mode", SetupFlowMode.Generator.name)
        context?.startActivity(intent)
    }

    /**
     * A non-empty dedicatedCircuitsInfo means circuits were already entered, so the flow resumes
     * at verification rather than setup.
     */
    fun startDedicatedCircuitsFlow(monitorSerial: String? = null, viewModel: SetupViewModel): BaseFragmentSetup<*> {
        startBLE(viewModel)
        return monitorSerial?.let {
            if (viewModel.accountManager.monitorAuxPortConfigAllowed(Monitor.AuxPortValue.DedicatedCircuits)) {
                MoveNearMonitorFragment()
            } else {
                SensorSetupErrorFragment()
            }
        } ?: run {
            if (viewModel.btSenseMonitor?.isConnectedState == true) {
                if (viewModel.btSenseMonitor?.supportsDedicatedCircuits == true) {
                    if (viewModel.dedicatedCircuitsInfo.isNotEmpty()) {
                        DedicatedCircuitsVerificationFragment()
                    } else {
                        DedicatedCircuitsSetupFragment()
                    }
                } else {
                    SoftwareUpdateFragment()
                }
            } else {
                ConnectingToMonitorFragment()
            }
        }
    }

    fun startDedicatedCircuitsFlow(context: Context?, monitorSerial: String?) {
        val intent = Intent(context, SetupActivity::class.java)
        intent.putExtra("monitor_serial", monitorSerial)
        intent.putExtra("setup_flow_mode", SetupFlowMode.DedicatedCircuit.name)
        context?.startActivity(intent)
    }

    fun startWiserRelayFlow(
        monitorSerial: String? = null,
        viewModel: SetupViewModel,
        launcher: RelayFlowLauncher
    ): BaseFragmentSetup<*> {
        startBLE(viewModel)
        val btSenseMonitor = viewModel.btSenseMonitor
        // The branches must stay in this order. The connection check treats a null monitor as
        // disconnected, which lets the later branches use btSenseMonitor as non-null. Unlike the
        // other sensor builders, a serial leads straight to MoveNearMonitor with no account
        // permission check.
        return when {
            monitorSerial != null -> {
                MoveNearMonitorFragment()
            }
            btSenseMonitor?.isConnectedState != true -> {
                ConnectingToMonitorFragment()
            }
            !btSenseMonitor.supportsWiserRelays -> {
                SoftwareUpdateFragment()
            }
            !btSenseMonitor.supportsZigbee -> {
                IncompatibleMonitorFragment()
            }
            // The last two screens come from the caller's launcher, so this object never names the
            // relay fragments itself.
            viewModel.hasStartedRelayPairing() -> {
                launcher.launchRelaySettings()
            }
            else -> {
                launcher.launchPairingInstructions()
            }
        }
    }

    /**
     * Returns the intent instead of starting it, so the caller chooses how to launch it. It also
     * carries an animation resource id under "enter_animation".
     */
    fun buildWiserRelayFlowIntent(context: Context?, monitorSerial: String?): Intent {
        return Intent(context, SetupActivity::class.java).apply {
            putExtra("monitor_serial", monitorSerial)
            putExtra("setup_flow_mode", SetupFlowMode.WiserRelay.name)
            putExtra("enter_animation", R.anim.slide_out_right)
        }
    }

    // region First setup and reconfig logic
    fun handleMonitorConnectCompleted(viewModel: SetupViewModel, fragmentTransition: SenseFragmentTransition?) {
        // Without a connected Bluetooth monitor there is nothing to route, so the call ends here.
        val monitor = viewModel.btSenseMonitor ?: return
        when (viewModel.setupMode) {
            SetupFlowMode.FirstSetup -> {
                if (!viewModel.monitorSetupAllowed) {
                    // It is the first time the user is setting up, so we verify with the server
                    performSetupCheck({
                        // performSetupCheck has just stored the server's answer. If the answer is
                        // allowed, this re-entry passes the first branch; if not, the user is sent
                        // to network verification. Either way the recursion stops after one extra
                        // call.
                        if (viewModel.monitorSetupAllowed) {
                            handleMonitorConnectCompleted(viewModel, fragmentTransition)
                        } else {
                            fragmentTransition?.replace(NetworkVerificationFragment(), true)
                        }
                    }, viewModel)
                } else if (monitor.isFullyConfigured && (!monitor.hasEthernetLink || monitor.isAuxEnergySystem)) {
                    // Fully setup and connected over wifi
                    Timber.d("isFullyConfigured && isFirstSetup && !hasEthernetLink")
                    // A configured monitor on Wi-Fi (or an aux energy system) skips connection
                    // setup. Its current SSID is wrapped in a WifiItem so later screens see the
                    // network it already uses.
                    viewModel.connectionMode = ConnectionMode.Wifi
                    val wifi = WifiItem(true)
                    wifi.name = monitor.ssid
                    viewModel.accessPoint = wifi
                    // The connection test runs only once per session; once
                    // connectionTestFullResult is set, the flow moves on to account creation.
                    if (monitor.supportsConnectionTest && viewModel.connectionTestFullResult == null) {
                        fragmentTransition?.replace(ConnectionTestFragment(), true)
                    } else {
                        fragmentTransition?.replace(CreateAccountFragment(), true)
                    }
                } else {
                    startConnectionSetup(viewModel = viewModel, fragmentTransition = fragmentTransition)
                }
            }
            SetupFlowMode.Reconfig -> {
                startConnectionSetup(viewModel = viewModel, fragmentTransition = fragmentTransition)
            }
            SetupFlowMode.ConnectionTest -> {
                fragmentTransition?.replace(ConnectionTestFragment(), true)
            }
            SetupFlowMode.SensorSetup -> {
                when (viewModel.sensorSetupMode) {
                    // Sensor setup reuses the standalone sensor builders. SensorSetupMode.Solar
                    // and a null mode reach the else branch and change nothing.
                    SetupFlow.SensorSetupMode.SplitService -> fragmentTransition?.replace(startSplitServiceFlow(viewModel = viewModel), true)
                    SetupFlow.SensorSetupMode.DedicatedCircuit -> fragmentTransition?.replace(startDedicatedCircuitsFlow(viewModel = viewModel), true)
                    SetupFlow.SensorSetupMode.Generator -> fragmentTransition?.replace(startGeneratorFlow(viewModel = viewModel), true)
                    else -> {}
                }
            }
            SetupFlowMode.SplitService -> fragmentTransition?.replace(startSplitServiceFlow(viewModel = viewModel), true)
            SetupFlowMode.Generator -> fragmentTransition?.replace(startGeneratorFlow(viewModel = viewModel), true)
            SetupFlowMode.DedicatedCircuit -> fragmentTransition?.replace(startDedicatedCircuitsFlow(viewModel = viewModel), true)
            SetupFlowMode.WiserRelay -> fragmentTransition?.replace(startWiserRelayFlow(viewModel = viewModel, launcher = viewModel.launcher), true)
            else -> {}
        }
    }

    /**
     * Mirrors the sensor branches of handleMonitorConnectCompleted but returns the fragment
     * instead of showing it. Null means no follow-up screen exists for the current mode, and the
     * caller must handle that.
     */
    fun handleMonitorUpdateCompleted(viewModel: SetupViewModel): BaseFragmentSetup<*>? {
        return when (viewModel.setupMode) {
            SetupFlowMode.SensorSetup -> {
                when (viewModel.sensorSetupMode) {
                    SetupFlow.SensorSetupMode.SplitService -> startSplitServiceFlow(viewModel = viewModel)
                    SetupFlow.SensorSetupMode.DedicatedCircuit -> startDedicatedCircuitsFlow(viewModel = viewModel)
                    SetupFlow.SensorSetupMode.Generator -> startGeneratorFlow(viewModel = viewModel)
                    else -> null
                }
            }
            SetupFlowMode.SplitService -> startSplitServiceFlow(viewModel = viewModel)
            SetupFlowMode.Generator -> startGeneratorFlow(viewModel = viewModel)
            SetupFlowMode.DedicatedCircuit -> startDedicatedCircuitsFlow(viewModel = viewModel)
            SetupFlowMode.WiserRelay -> startWiserRelayFlow(viewModel = viewModel, launcher = viewModel.launcher)
            else -> null
        }
    }

    fun startConnectionSetup(
        mode: ConnectionMode? = null,
        viewModel: SetupViewModel,
        fragmentTransition: SenseFragmentTransition?
    ) {
        val monitor = viewModel.btSenseMonitor ?: return
        // A null mode keeps the connectionMode already stored on the view model; a non-null mode
        // overwrites it before routing.
        mode?.let {
            viewModel.connectionMode = it
        }

        // Track connection changes for the fake monitor
        if (monitor is FakeBTSenseMonitor) {
            // The fake monitor reports an Ethernet link for any mode except Wifi, including null.
            // For example, a call from handleMonitorConnectCompleted passes no mode, so the link
            // becomes true.
            monitor.updateEthConnection(mode != ConnectionMode.Wifi)
        }

        when (viewModel.connectionMode) {
            ConnectionMode.Ethernet -> {
                // TODO. How to get rid of this check?
                if (monitor.hasEthernetLink) {
                    fragmentTransition?.replace(SetupEthernetFragment(), true)
                } else {
                    fragmentTransition?.replace(EthernetLinkFragment(), true)
                }
            }
            ConnectionMode.Wifi -> {

                // TODO. How to get rid of this check?
                if (monitor.hasEthernetLink && !monitor.isAuxEnergySystem) {
                    fragmentTransition?.replace(EthernetLinkFragment(), true)
                } else if (viewModel.accessPoint != null) {
                    // When a network was already chosen, the back stack is rebuilt so that Back
                    // from WiFiSetup returns to the network list rather than to earlier steps.
                    fragmentTransition?.clearBackStack()
                    fragmentTransition?.addToBackStack(SelectWifiNetworkFragment())
                    fragmentTransition?.addByPush(WiFiSetupFragment())
                } else {
                    fragmentTransition?.replace(SelectWifiNetworkFragment(), true)
                }
            }
            ConnectionMode.Auto -> {
                // TODO. How to get rid of "isAuxEnergySystem"
                if (monitor.hasEthernetLink && !monitor.isAuxEnergySystem) {
                    viewModel.connectionMode = ConnectionMode.Ethernet
                    fragmentTransition?.replace(SetupEthernetFragment(), true)
                } else {
                    viewModel.connectionMode = ConnectionMode.Wifi
                    fragmentTransition?.replace(SelectWifiNetworkFragment(), true)
                }
            }
        }
    }

    fun getStartFragment(viewModel: SetupViewModel): BaseFragmentSetup<*> {
        // This when has no else branch, so every SetupFlowMode constant must be listed; adding a
        // constant without a branch here fails to compile.
        return when (viewModel.setupMode) {
            SetupFlowMode.FirstSetup -> {
                StartSetupFragment()
            }
            SetupFlowMode.Reconfig, SetupFlowMode.ConnectionTest -> {
                MoveNearMonitorFragment()
            }
            SetupFlowMode.SensorSetup -> {
                SensorSetupFragment()
            }
            SetupFlowMode.SplitService -> {
                // Passing the stored serial means a session launched with a serial starts at
                // MoveNearMonitor, before any Bluetooth connection exists.
                startSplitServiceFlow(viewModel.monitorSerial, viewModel)
            }
            SetupFlowMode.Generator -> {
                startGeneratorFlow(viewModel.monitorSerial, viewModel)
            }
            SetupFlowMode.DedicatedCircuit -> {
                startDedicatedCircuitsFlow(viewModel.monitorSerial, viewModel)
            }
            SetupFlowMode.Solar -> {
                // The checks run in order: permission first, then configured, disconnected and
                // needs-config. Every case except the disconnected aux port and the missing
                // permission ends at SolarSetupOptionFragment. For example, a permitted,
                // unconfigured, connected port that needs no config still falls through to the
                // option screen.
                if (!viewModel.accountManager.monitorAuxPortConfigAllowed(Monitor.AuxPortValue.Solar)) {
                    SensorSetupErrorFragment()
                } else if (viewModel.accountManager.monitorSolarConfigured()) {
                    SolarSetupOptionFragment()
                } else if (viewModel.accountManager.monitorAuxPortDisconnected()) {
                    SolarSetupSensorsInstalledFragment()
                } else if (viewModel.accountManager.monitorAuxPortNeedsConfig()) {
                    SolarSetupOptionFragment()
                } else {
                    SolarSetupOptionFragment()
                }
            }
            SetupFlowMode.WiserRelay -> {
                startWiserRelayFlow(viewModel.monitorSerial, viewModel, viewModel.launcher)
            }
        }
    }


    fun completeSensorFlow(viewModel: SetupViewModel, activity: FragmentActivity?) {
        // A completed sensor flow is always reported to endFlow as a success.
        return endFlow(true, viewModel, activity)
    }

    fun showHomeScreen(activity: FragmentActivity?) {
        activity?.startMainActivity {
            // NEW_TASK with CLEAR_TASK starts the main screen on a fresh task. finishAffinity then
            // closes this activity and the ones below it that share its affinity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.finishAffinity()
        }
    }

    fun endFlow(success: Boolean, viewModel: SetupViewModel, activity: FragmentActivity?) {
        // Solar sessions, whether started directly or through sensor setup, upload no setup logs.
        // Every other mode sends SUCCESS or CANCELLED.
        if (viewModel.setupMode != SetupFlowMode.Solar && viewModel.sensorSetupMode != SensorSetupMode.Solar) {
            sendLogsToServer(if (success) "SUCCESS" else "CANCELLED", viewModel)
        }
        // The view model is destroyed before navigating, so it must not be read after this point.
        viewModel.destroy()

        // First setup and required sensor flows return to a fresh home screen; any other flow just
        // finishes, handing control back to whatever launched it.
        if (viewModel.isFirstSetup || viewModel.isRequiredSensorSetupFlow) {
            showHomeScreen(activity)
        } else {
            activity?.finish()
        }
    }

    /**
     * Uploads the logs accumulated in the SetupLog singleton, together with the monitor serial and
     * the mode name. No listener is passed, so the outcome of the upload is not observed here.
     */
    fun sendLogsToServer(errorCode: String, viewModel: SetupViewModel) {
        val setupMode = viewModel.setupMode.name
        viewModel.accountServiceApi.sendSetupLogs(
            errorCode,
            viewModel.monitorSerial,
            SetupLog.getInstance().serverLogs,
            setupMode
        )
    }

    fun startBLE(viewModel: SetupViewModel) {
        // Asks the monitor through the cloud API to enable its Bluetooth radio. Success or failure
        // is only recorded in SetupLog and never changes routing.
        viewModel.senseApiClient.startBTLEOnMonitor(object : ApiListener<ResponseBody> {
            override fun onSuccess(result: ResponseBody?) {
                SetupLog.getInstance().addLog("Requesting monitor to start bluetooth: success")
            }

            override fun onError(error: SenseError?) {
                SetupLog.getInstance().addError("Requesting monitor to start bluetooth: error")
            }
        })
    }

    fun performSetupCheck(completionRunnable: Runnable, viewModel: SetupViewModel) {
        val monitorSerial = viewModel.monitorSerial
        // The server check is skipped, and setup treated as allowed, when there is no serial or
        // the monitor reports offline. A null monitor makes the comparison false, so the request
        // still goes out.
        if (monitorSerial.isNullOrEmpty() || viewModel.btSenseMonitor?.isNetworkStateOnline == false) {
            viewModel.monitorSetupAllowed = true
            completionRunnable.run()
            return
        }

        val callback = object : ApiListener<MonitorSetupCheck> {
            override fun onSuccess(result: MonitorSetupCheck?) {
                // A null result leaves monitorSetupAllowed unchanged. During first setup that
                // value is still false, so the completion routes to NetworkVerificationFragment.
                result?.let {
                    viewModel.monitorSetupAllowed = it.allowed
                }
                completionRunnable.run()
            }

            override fun onError(error: SenseError?) {
                // Any API error is treated as permission to proceed, so the flow does not stall on
                // a failed check.
                viewModel.monitorSetupAllowed = true
                completionRunnable.run()
            }
        }

        viewModel.senseApiClient.getMonitorSetupCheck(monitorSerial, callback)
    }

    // endregion

    enum class SetupFlowMode() {
        /**
         * These constant names are the values carried in the "setup_flow_mode" intent extra.
         */
        FirstSetup,
        Reconfig,
        ConnectionTest,
        SensorSetup,
        Generator,
        DedicatedCircuit,
        Solar,
        SplitService,
        WiserRelay
    }

    /**
     * Selects the sensor subflow inside SensorSetup mode; only three of these constants have
     * routing branches in this object.
     */
    enum class SensorSetupMode {
        SplitService,
        Generator,
        Solar,
        DedicatedCircuit,
    }

    enum class DedicatedCircuitsSetupType {
        OneCircuit,
        TwoCircuits
    }

    enum class GeneratorSetupType(val value: String) {
        /**
         * value holds a snake_case string form of each generator setup type.
         */
        ServiceSideATS("service_side_ats"),
        SubpanelATS("subpanel_ats")
    }

    enum class ConnectionMode {
        /**
         * Auto is temporary; startConnectionSetup replaces it with Wifi or Ethernet depending on
         * the monitor's Ethernet link.
         */
        Auto, Wifi, Ethernet
    }

}
