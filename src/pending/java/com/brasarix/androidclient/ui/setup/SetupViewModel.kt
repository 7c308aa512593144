/*
 * Holds the state shared across the setup screens: the running flow and sensor sub-mode, the
 * chosen access points, monitor identity, connection test results and dedicated circuit progress.
 * Assigning a BTSenseMonitor to btSenseMonitor attaches a relay listener that forwards each
 * monitor callback to every entry in btSenseMonitorListeners, so screens subscribe by adding to
 * that list instead of replacing the monitor's listener. destroyMonitor stops the Bluetooth
 * handler and tears down the monitor but keeps session data. destroy does the same and then clears
 * the access points, serial, test results and subscriber list. setupMode must be assigned before
 * any flow check runs.
 */
package com.brasarix.androidclient.ui.setup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brasarix.androidclient.model.ConnectionTestFullResult
import com.brasarix.androidclient.ui.setup.step8sensor.MonitorStandbyFragment
import com.brasarix.androidclient.ui.setup.step8sensor.dedicatedload.DedicatedCircuitInfo
import com.brasarix.core.bluetooth.BTSenseMonitor
import com.brasarix.core.bluetooth.BluetoothHandlerInterface
import com.brasarix.core.bluetooth.SetupLog
import com.brasarix.core.model.WifiItem
import com.brasarix.core.model.install_result.InstallResultMessage

import java.lang.ref.WeakReference
import java.util.HashMap

import timber.log.Timber

class SetupViewModel : ViewModel() {

    /**
     * Each constant carries its lowercase action string; for example, Stop.action is "stop".
     */
    enum class SolarActionParam(val action: String) {
        Start("start"),
        Stop("stop"),
        Complete("complete")
    }

    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException, and
     * that includes every is...Flow check below.
     */
    lateinit var setupMode: SetupFlow.SetupFlowMode
    /**
     * Cleared by destroy but kept by destroyMonitor, as is lastConnectAccessPoint.
     */
    var accessPoint: WifiItem? = null
    var bluetoothHandler: BluetoothHandlerInterface? = null
    var lastConnectAccessPoint: WifiItem? = null
    var sensorSetupMode: SetupFlow.SensorSetupMode? = null

    var monitorSetupAllowed: Boolean = false

    var monitorSerial: String? = null
    /**
     * Unlike monitorSerial, destroy leaves this value in place.
     */
    var monitorSWVersion: String? = null

    /**
     * Defaults to Auto, so isConnectionModeWifi and isConnectionModeEthernet both return false
     * until another mode is set.
     */
    var connectionMode: SetupFlow.ConnectionMode = SetupFlow.ConnectionMode.Auto
    var generatorSetupType: SetupFlow.GeneratorSetupType? = null

    // Connection test info
    var connectionTestResult: Any? = null
    /**
     * Both connection test fields survive destroyMonitor and are reset only by destroy.
     */
    var connectionTestFullResult : ConnectionTestFullResult? = null

    // Allows for external listeners of BTSenseMonitor
    val btSenseMonitorListeners: MutableList<BTSenseMonitor.BTSenseMonitorListener> = mutableListOf()

    /**
     * Callbacks reach subscribers only through the relay attached in this setter, so the monitor
     * must be assigned here rather than having its listener set elsewhere.
     */
    var btSenseMonitor: BTSenseMonitor? = null
        set(value) {
            field = value
            // let skips null, so clearing the field attaches nothing and does not detach the relay
            // from the previous monitor.
            field?.let {
                it.setBtSenseMonitorListener(BTSenseMonitorListenerImpl(this))
            }
        }

    /**
     * Created with no initial value, so its value reads null until something sets or posts one.
     */
    val systemBluetoothStateOn = MutableLiveData<Boolean>()

    var connectionTestStarted: Boolean = false

    var splitServiceSetupStarted: Boolean = false

    // This is used for sensor setup dedicated circuits
    var dedicatedCircuitsInfo: MutableList<DedicatedCircuitInfo> = mutableListOf()
    var dedicatedCircuitsSetupType: SetupFlow.DedicatedCircuitsSetupType? = null
    /**
     * Nullable, so readers must handle the case where no device index has been set.
     */
    var dedicatedCircuitsCurrentDeviceIdx: Int? = null

    var standbyFragmentListener: MonitorStandbyFragment.Listener? = null

    fun isFirstSetup() = setupMode == SetupFlow.SetupFlowMode.FirstSetup
    fun isReconfigFlow() = setupMode == SetupFlow.SetupFlowMode.Reconfig
    fun isConnectionTestFlow() = setupMode == SetupFlow.SetupFlowMode.ConnectionTest
    fun isRequiredSensorSetupFlow() = setupMode == SetupFlow.SetupFlowMode.SensorSetup
    fun isGeneratorOptionalFlow() = setupMode == SetupFlow.SetupFlowMode.Generator
    fun isDedicatedCircuitsOptionalFlow() = setupMode == SetupFlow.SetupFlowMode.DedicatedCircuit
    fun isSolarOptionalFlow() = setupMode == SetupFlow.SetupFlowMode.Solar
    fun isSplitServiceOptionalFlow() = setupMode == SetupFlow.SetupFlowMode.SplitService
    /**
     * When sensorSetupMode is null, each of the four sensor sub-mode checks returns false.
     */
    fun isSensorSetupSplitService() = sensorSetupMode == SetupFlow.SensorSetupMode.SplitService
    fun isSensorSetupGenerator() = sensorSetupMode == SetupFlow.SensorSetupMode.Generator
    fun isSensorSetupSolar() = sensorSetupMode == SetupFlow.SensorSetupMode.Solar
    fun isSensorSetupDedicatedCircuits() = sensorSetupMode == SetupFlow.SensorSetupMode.DedicatedCircuit

    fun isConnectionModeWifi() = connectionMode == SetupFlow.ConnectionMode.Wifi
    fun isConnectionModeEthernet() = connectionMode == SetupFlow.ConnectionMode.Ethernet

    /**
     * bluetoothHandler is safe-called and then nulled, so a second call finds nothing to stop and
     * does nothing.
     */
    fun clearBluetoothHandler() {
        bluetoothHandler?.stop()
        bluetoothHandler = null
    }

    // Destroys the monitor and clears all session data.
    fun destroy() {
        SetupLog.getInstance().addLog("destroy() called, destroying monitor and session data")
        // Passing true suppresses destroyMonitor's own log and Timber lines, so the log holds only
        // the entry above.
        destroyMonitor(true)

        accessPoint = null
        lastConnectAccessPoint = null
        monitorSerial = null
        connectionTestResult = null
        connectionTestFullResult = null
        // Emptying the list stops a monitor assigned later from delivering events to screens from
        // the ended session.
        btSenseMonitorListeners.clear()
    }

    /**
     * Stops the Bluetooth handler before destroying the monitor. Assigning null then goes through
     * the setter, which attaches no relay.
     */
    fun destroyMonitor(calledFromDestroy: Boolean = false) {
        if (!calledFromDestroy) {
            SetupLog.getInstance().addLog("destroyMonitor() called, destroying monitor but keeping session data")
            Timber.d("Destroy bridge/monitor but keep session data")
        }
        clearBluetoothHandler()
        btSenseMonitor?.destroy()
        btSenseMonitor = null
    }

    /**
     * Holds the ViewModel weakly, so the monitor's listener does not keep it reachable. Once the
     * ViewModel is collected, every callback here returns without doing anything.
     */
    class BTSenseMonitorListenerImpl(viewModel: SetupViewModel) : BTSenseMonitor.BTSenseMonitorListener {

        private val viewModelWR: WeakReference<SetupViewModel> = WeakReference(viewModel)

        override fun onReceiveOHAI(btSenseMonitor: BTSenseMonitor) {
            val viewModel = viewModelWR.get()
            if (viewModel != null) {
                // Subscribers are called in the order they were added to the list, and each
                // receives the same monitor instance.
                viewModel.btSenseMonitorListeners?.forEach { it.onReceiveOHAI(btSenseMonitor) }
            }
        }

        override fun onMonitorStatusDidChange(btSenseMonitor: BTSenseMonitor) {
            val viewModel = viewModelWR.get()
            if (viewModel != null) {
                viewModel.btSenseMonitorListeners?.forEach { it.onMonitorStatusDidChange(btSenseMonitor) }
            }
        }

        override fun onReceiveScanResult(accessPoints: MutableList<String>) {
            val viewModel = viewModelWR.get()
            if (viewModel != null) {
                viewModel.btSenseMonitorListeners?.forEach { it.onReceiveScanResult(accessPoints) }
            }
        }

        override fun onBTConnected() {
            val viewModel = viewModelWR.get()
            if (viewModel != null) {
                viewModel.btSenseMonitorListeners?.forEach { it.onBTConnected() }
            }
        }

        override fun onBTDisconnected() {
            val viewModel = viewModelWR.get()
            if (viewModel != null) {
                viewModel.btSenseMonitorListeners?.forEach { it.onBTDisconnected() }
            }
        }

        override fun onBTError() {
            val viewModel = viewModelWR.get()
            if (viewModel != null) {
                viewModel.btSenseMonitorListeners?.forEach { it.onBTError() }
            }
        }

        override fun onMonitorStatusDone() {
            val viewModel = viewModelWR.get()
            if (viewModel != null) {
                viewModel.btSenseMonitorListeners?.forEach { it.onMonitorStatusDone() }
            }
        }

        override fun onMonitorFailAccountLocked() {
            val viewModel = viewModelWR.get()
            if (viewModel != null) {
                viewModel.btSenseMonitorListeners?.forEach { it.onMonitorFailAccountLocked() }
            }
        }

        override fun onWritePacket() {
            val viewModel = viewModelWR.get()
            if (viewModel != null) {
                viewModel.btSenseMonitorListeners?.forEach { it.onWritePacket() }
            }
        }

        override fun onDecryptErrorOccurred() {
            val viewModel = viewModelWR.get()
            if (viewModel != null) {
                viewModel.btSenseMonitorListeners?.forEach { it.onDecryptErrorOccurred() }
            }
        }

        /**
         * The same progress map instance is passed unchanged to every subscriber.
         */
        override fun onConnectionTestProgress(progress: HashMap<String, Int>) {
            val viewModel = viewModelWR.get()
            if (viewModel != null) {
                viewModel.btSenseMonitorListeners?.forEach { it.onConnectionTestProgress(progress) }
            }
        }

        /**
         * results is forwarded unchanged. This relay does not store it in connectionTestResult or
         * connectionTestFullResult.
         */
        override fun onConnectionTestResult(results: Any?) {
            val viewModel = viewModelWR.get()
            if (viewModel != null) {
                viewModel.btSenseMonitorListeners?.forEach { it.onConnectionTestResult(results) }
            }
        }

        override fun onInstallResultReceived(installResult: InstallResultMessage) {
            val viewModel = viewModelWR.get()
            if (viewModel != null) {
                viewModel.btSenseMonitorListeners?.forEach { it.onInstallResultReceived(installResult) }
            }
        }

        override fun onInstallResultError() {
            val viewModel = viewModelWR.get()
            if (viewModel != null) {
                viewModel.btSenseMonitorListeners?.forEach { it.onInstallResultError() }
            }
        }

        /**
         * status and detail are passed through untouched; any parsing is left to the subscribers.
         */
        override fun onAuxConnectionSetup(status: String, detail: String) {
            val viewModel = viewModelWR.get()
            if (viewModel != null) {
                viewModel.btSenseMonitorListeners?.forEach { it.onAuxConnectionSetup(status, detail) }
            }
        }

        /**
         * dcmDeviceIndex may be null and is forwarded as-is, so each subscriber must handle the
         * missing index itself.
         */
        override fun onAuxConnectionSetupDCM(status: String, details: String, dcmDeviceIndex: Int?) {
            val viewModel = viewModelWR.get()
            if (viewModel != null) {
                viewModel.btSenseMonitorListeners?.forEach { it.onAuxConnectionSetupDCM(status, details, dcmDeviceIndex) }
            }
        }
    }
}
