/*
 * Holds the shared state of a monitor setup flow: the Bluetooth handler and monitor connection,
 * session data such as serial, access points, registration token and connection test results, and
 * a uniflow SetupState for Wi-Fi scanning and connection test progress. Monitor callbacks arrive
 * through BTSenseMonitorListenerImpl, which is attached whenever btSenseMonitor is assigned, and
 * are passed on to btSenseMonitorListeners; scan results, test progress and results, decrypt
 * errors, account lock, registration acks and relay metadata are also handled here. Handlers
 * update state and send Event values that screens turn into navigation. One step timer guards each
 * waiting step, and when it fires, handleTimeout routes to the cannot-talk screen and tears down
 * the monitor. setupMode is lateinit, so it must be set before any is...Flow getter is read.
 */
package com.brasarix.setup.montior

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.brasarix.account.AccountManager
import com.brasarix.account.AccountServiceApi
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.bluetooth.BTSenseMonitorInterface
import com.brasarix.bluetooth.BluetoothHandler
import com.brasarix.bluetooth.BluetoothHandlerInterface
import com.brasarix.bluetooth.CurrentBtMonitorProvider
import com.brasarix.bluetooth.SetupLog
import com.brasarix.bluetooth.model.InstallResultMessage
import com.brasarix.bluetooth.model.RelayMetadata
import com.brasarix.bluetooth.model.WifiItem
import com.brasarix.fragment.BaseFragment
import com.brasarix.logging.CrashlyticsTag
import com.brasarix.models.ConnectionTestFullResult
import com.brasarix.models.SenseError
import com.brasarix.models.utils.toSenseError
import com.brasarix.network.SenseApiClient
import com.brasarix.setup.montior.analytics.WifiNetworkSelected
import com.brasarix.setup.montior.analytics.WifiPasswordSubmitted
import com.brasarix.setup.montior.errors.CannotTalkToSenseFragment
import com.brasarix.setup.montior.errors.MonitorLockedFragment
import com.brasarix.setup.montior.errors.TroubleConnectingFragment
import com.brasarix.setup.montior.step4aethernet.SetupEthernetFragment
import com.brasarix.setup.montior.step4bwifi.SelectWifiNetworkFragment
import com.brasarix.setup.montior.step4bwifi.WiFiSetupFragment
import com.brasarix.setup.montior.step4bwifi.WifiSecurity
import com.brasarix.setup.montior.step5connectiontest.ConnectionTestFragment
import com.brasarix.setup.montior.step5connectiontest.ConnectionTestResultFragment
import com.brasarix.setup.montior.step6finalizing.FinalizingConnectionFragment
import com.brasarix.setup.montior.step8sensor.dedicatedload.DedicatedCircuitInfo
import com.brasarix.wiser.relay.viewModels.RelaySetupViewModel
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import timber.log.Timber

/**
 * Acts as its own ViewModelStoreOwner, so child view models created against it, such as relay
 * setup, live and are cleared with this one. It is also the CurrentBtMonitorProvider that exposes
 * btSenseMonitor.
 */
class SetupViewModel @Inject constructor(
    val accountManager: AccountManager,
    val senseApiClient: SenseApiClient,
    val accountServiceApi: AccountServiceApi,
    val senseAnalyticsDispatcher: SenseAnalyticsDispatcher,
    val launcher: RelayFlowLauncher
): AndroidDataFlow(), ViewModelStoreOwner, CurrentBtMonitorProvider {

    companion object {
        /**
         * Both are in milliseconds. 30000 is the default wait in restartStepTimer, and 60000 is
         * used while a connection test is running.
         */
        const val CONNECTION_TIMEOUT_DELAY_30SEC = 30000L
        const val CONNECTION_TIMEOUT_DELAY_1MIN = 60000L
    }

    //This bluetoothHandler holds the connection to the monitor
    var bluetoothHandler: BluetoothHandlerInterface? = null
        private set
    /**
     * Every non-null assignment attaches a new BTSenseMonitorListenerImpl that holds this view
     * model weakly. Assigning null stores null and attaches nothing.
     */
    override var btSenseMonitor: BTSenseMonitorInterface? = null
        set(value) {
            field = value
            field?.btSenseMonitorListener = BTSenseMonitorListenerImpl(this)
        }
    /**
     * Cleared by destroy but kept by destroyMonitor.
     */
    var monitorSerial: String? = null
    var monitorSWVersion: String? = null

    var monitorSetupAllowed: Boolean = false

    /**
     * At most one timer is tracked; restartStepTimer cancels the previous job before replacing it,
     * and cancelStepTimer cancels it.
     */
    private var stepTimerJob: Job? = null

    /**
     * Has no replay or buffer, so metadata emitted while nothing is collecting relayMetadata is
     * lost.
     */
    internal val _relayMetadata = MutableSharedFlow<RelayMetadata>()
    val relayMetadata: Flow<RelayMetadata> = _relayMetadata

    /**
     * A CopyOnWriteArrayList, so each forEach in the listener impl iterates a snapshot, and a
     * screen can add or remove itself during a callback without a ConcurrentModificationException.
     */
    val btSenseMonitorListeners: MutableList<BTSenseMonitorInterface.BTSenseMonitorListener> =
        java.util.concurrent.CopyOnWriteArrayList()

    /**
     * null means the system Bluetooth state is not known yet; setSystemBluetoothStateOn treats
     * only a known true as on.
     */
    val systemBluetoothStateOn = MutableStateFlow<Boolean?>(null)

    /**
     * The copy of the network last sent to the monitor; connectToMonitor compares against it to
     * decide whether to send the credentials again.
     */
    var lastConnectAccessPoint: WifiItem? = null

    /**
     * This overload only stores the handler; unlike the BluetoothHandler overload below, it leaves
     * systemBluetoothStateOn unchanged.
     */
    fun setBluetoothHandler(bluetoothHandler: BluetoothHandlerInterface?) {
        this.bluetoothHandler = bluetoothHandler
    }

    /**
     * Auto maps to a null test type in startConnectionTest and follows the non-Ethernet branch in
     * onConnectionTestResult.
     */
    var connectionMode: SetupFlow.ConnectionMode = SetupFlow.ConnectionMode.Auto

    var connectionTestStarted = false
    /**
     * Raw result from the monitor. A non-null value is what makes onConnectionTestResult move on
     * to the result screen.
     */
    var connectionTestResult: Any? = null
    var connectionTestFullResult: ConnectionTestFullResult? = null
    var dedicatedCircuitsSetupType: SetupFlow.DedicatedCircuitsSetupType? = null
    var generatorSetupType: SetupFlow.GeneratorSetupType? = null
    var splitServiceSetupStarted = false

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException, and so does every
     * getter below that compares against it.
     */
    lateinit var setupMode: SetupFlow.SetupFlowMode

    var sensorSetupMode: SetupFlow.SensorSetupMode? = null

    var accessPoint: WifiItem? = null
    var dedicatedCircuitsInfo: MutableList<DedicatedCircuitInfo> = mutableListOf()
    var dedicatedCircuitsCurrentDeviceIdx: Int? = null

    var createAccountSubscribeChecked: Boolean = true

    /**
     * Without replay, an ack emitted while generateAndSendRegistrationToken is not suspended in
     * first() is dropped, and the waiter then times out.
     */
    private val registrationPropsAckFlow = MutableSharedFlow<Boolean>()
    /**
     * Set only by generateAndSendRegistrationToken, passed unchanged to createAccount, and reset
     * to null by destroy.
     */
    var registrationToken: String? = null
        private set

    /**
     * Every handler below uses actionOn<SetupState>, which runs only while the current state is a
     * SetupState, so this initial state is needed for any of them to run.
     */
    init {
        action {
            setState(SetupState())
        }
    }

    /**
     * These mode getters compare by identity with ===. Exactly one of them is true for a given
     * setupMode value.
     */
    val isFirstSetup: Boolean get() {
        return setupMode === SetupFlow.SetupFlowMode.FirstSetup
    }

    val isReconfigFlow: Boolean get() {
        return setupMode === SetupFlow.SetupFlowMode.Reconfig
    }

    val isConnectionTestFlow: Boolean get() {
        return setupMode === SetupFlow.SetupFlowMode.ConnectionTest
    }

    val isRequiredSensorSetupFlow: Boolean get() {
        return setupMode === SetupFlow.SetupFlowMode.SensorSetup
    }

    val isGeneratorOptionalFlow: Boolean get() {
        return setupMode === SetupFlow.SetupFlowMode.Generator
    }

    val isDedicatedCircuitsOptionalFlow: Boolean get() {
        return setupMode === SetupFlow.SetupFlowMode.DedicatedCircuit
    }

    val isSolarOptionalFlow: Boolean get() {
        return setupMode === SetupFlow.SetupFlowMode.Solar
    }

    val isSplitServiceOptionalFlow: Boolean get() {
        return setupMode === SetupFlow.SetupFlowMode.SplitService
    }

    val isRelaySetupFlow: Boolean get() {
        return setupMode === SetupFlow.SetupFlowMode.WiserRelay
    }

    /**
     * sensorSetupMode is nullable, and while it is null every one of these sensor getters returns
     * false.
     */
    val isSensorSetupSplitService: Boolean get() {
        return sensorSetupMode === SetupFlow.SensorSetupMode.SplitService
    }

    val isSensorSetupGenerator: Boolean get() {
        return sensorSetupMode === SetupFlow.SensorSetupMode.Generator
    }

    val isSensorSetupSolar: Boolean get() {
        return sensorSetupMode === SetupFlow.SensorSetupMode.Solar
    }

    val isSensorSetupDedicatedCircuits: Boolean get() {
        return sensorSetupMode === SetupFlow.SensorSetupMode.DedicatedCircuit
    }

    val isConnectionModeWifi: Boolean get() {
        return connectionMode === SetupFlow.ConnectionMode.Wifi
    }

    val isConnectionModeEthernet: Boolean get() {
        return connectionMode === SetupFlow.ConnectionMode.Ethernet
    }

    /**
     * The monitor is told only on a change from a known on to off. For example, true then false
     * calls handleSystemBluetoothTurnedOff, while null then false or false then false does not.
     */
    fun setSystemBluetoothStateOn(on: Boolean?) {
        if (systemBluetoothStateOn.value == true && on == false) {
            btSenseMonitor?.handleSystemBluetoothTurnedOff()
        }
        systemBluetoothStateOn.value = on
    }

    override val viewModelStore: ViewModelStore = ViewModelStore()

    /**
     * Clearing the store runs onCleared on every child view model created against this owner.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelStore.clear()
    }

    fun clearBluetoothHandler() {
        bluetoothHandler?.stop()
        bluetoothHandler = null
    }

    /**
     * Full teardown: it passes true so destroyMonitor skips its own log line, then clears session
     * data and all registered listeners, so screens must register again afterwards.
     */
    fun destroy() {
        SetupLog.getInstance().addLog("destroy() called, destroying monitor and session data")
        destroyMonitor(true)

        lastConnectAccessPoint = null
        accessPoint = null
        monitorSerial = null
        connectionTestResult = null
        connectionTestFullResult = null
        registrationToken = null
        btSenseMonitorListeners.clear()
    }

    /**
     * Partial teardown: it drops the Bluetooth connection and the monitor but leaves serial,
     * access points, test results and the registration token as they are.
     */
    fun destroyMonitor(calledFromDestroy: Boolean = false) {
        //Tear down some stuff in the viewmodel
        if (!calledFromDestroy) {
            SetupLog.getInstance().addLog("destroyMonitor() called, destroying monitor but keeping session data")
            Timber.d("Destroy bridge/monitor but keep session data")
        }

        // The handler is stopped before the monitor is destroyed. Nulling through the setter
        // attaches no new listener.
        clearBluetoothHandler()
        btSenseMonitor?.destroy()
        btSenseMonitor = null
    }

    fun clearChildrenViewModels() {
        this.viewModelStore.clear()
    }

    /**
     * ViewModelProvider's default keys include the class's canonical name, so this is true once
     * any key stored here contains RelaySetupViewModel's canonical name, that is, once that view
     * model has been created against this owner.
     */
    fun hasStartedRelayPairing(): Boolean {
        return viewModelStore.keys()
            .map { it.contains(RelaySetupViewModel::class.java.canonicalName!!) }
            .any { it }
    }

    fun ignoreAuxPort() {
        // Runs without waiting and without an error handler here; the call is cancelled if
        // viewModelScope ends first.
        viewModelScope.launch {
            accountManager.ignoreAuxPort()
        }
    }

    fun createAccount(
        username: String,
        password: String,
        serial: String?,
        timeZone: String?,
        isSubscribed: Boolean?,
        installTestResult: String?,
        consentEnabledPartnerIds: String?,
        consentDisabledPartnerIds: String?
    ) {
        // On success CreateAccountSuccess is sent only after createAccount returns. Any thrown
        // error goes to the handler below instead. registrationToken is passed as it stands and is
        // null if no token was generated.
        action({
            accountManager.createAccount(
                username,
                password,
                serial,
                timeZone,
                isSubscribed,
                installTestResult,
                consentEnabledPartnerIds,
                consentDisabledPartnerIds,
                registrationToken
            )
            sendEvent(Event.CreateAccountSuccess)
        }, { error, _ ->
            val monitorSerial = btSenseMonitor?.serial
            Timber.tag(CrashlyticsTag.MonitorSetup.tag)
                .e(error, "Failed to create account for monitor $monitorSerial")
            // The UI receives the error converted by toSenseError rather than the raw throwable.
            sendEvent(Event.CreateAccountError(error.toSenseError()))
        })
    }


    /**
     * This overload also seeds systemBluetoothStateOn from the handler directly, bypassing
     * setSystemBluetoothStateOn, so no turned-off notification reaches the monitor here.
     */
    fun setBluetoothHandler(bluetoothHandler: BluetoothHandler) {
        this.bluetoothHandler = bluetoothHandler
        systemBluetoothStateOn.value = bluetoothHandler.isSystemBluetoothEnabled()
    }

    /**
     * Holds the view model only through a WeakReference, so a monitor that outlives it does not
     * keep it alive. Once it is collected, each callback becomes a no-op.
     */
    class BTSenseMonitorListenerImpl(viewModel: SetupViewModel): BTSenseMonitorInterface.BTSenseMonitorListener {

        private val viewModelWR = WeakReference(viewModel)

        override fun onReceiveOHAI(btSenseMonitor: BTSenseMonitorInterface) {
            viewModelWR.get()?.let {
                it.btSenseMonitorListeners.forEach { listener ->
                    listener.onReceiveOHAI(btSenseMonitor)
                }
            }
        }

        override fun onMonitorStatusDidChange(btSenseMonitor: BTSenseMonitorInterface) {
            viewModelWR.get()?.let {
                it.btSenseMonitorListeners.forEach { listener ->
                    listener.onMonitorStatusDidChange(btSenseMonitor)
                }
            }
        }

        /**
         * Listeners get the raw list first, then the view model updates its own Wi-Fi state.
         */
        override fun onReceiveScanResult(accessPoints: List<String>) {
            viewModelWR.get()?.let { viewModel ->
                viewModel.btSenseMonitorListeners.forEach { listener ->
                    listener.onReceiveScanResult(accessPoints)
                }
                viewModel.onReceiveScanResult(accessPoints)
            }
        }

        override fun onBTConnected() {
            viewModelWR.get()?.let {
                it.btSenseMonitorListeners.forEach { listener ->
                    listener.onBTConnected()
                }
            }
        }

        override fun onBTDisconnected() {
            viewModelWR.get()?.let {
                it.btSenseMonitorListeners.forEach { listener ->
                    listener.onBTDisconnected()
                }
            }
        }

        override fun onBTError() {
            viewModelWR.get()?.let {
                it.btSenseMonitorListeners.forEach { listener ->
                    listener.onBTError()
                }
            }
        }

        override fun onMonitorStatusDone() {
            viewModelWR.get()?.let {
                it.btSenseMonitorListeners.forEach { listener ->
                    listener.onMonitorStatusDone()
                }
            }
        }

        /**
         * Unlike scan results, the view model reacts first, sending the locked-monitor event, and
         * then the listeners are told.
         */
        override fun onMonitorFailAccountLocked() {
            viewModelWR.get()?.let { viewModel ->
                viewModel.onMonitorFailAccountLocked()
                viewModel.btSenseMonitorListeners.forEach { listener ->
                    listener.onMonitorFailAccountLocked()
                }
            }
        }

        override fun onWritePacket() {
            viewModelWR.get()?.let {
                it.btSenseMonitorListeners.forEach { listener ->
                    listener.onWritePacket()
                }
            }
        }

        override fun onDecryptErrorOccurred() {
            viewModelWR.get()?.let { viewModel ->
                viewModel.onDecryptErrorOccurred()
                viewModel.btSenseMonitorListeners.forEach { listener ->
                    listener.onDecryptErrorOccurred()
                }
            }
        }

        /**
         * The view model restarts the step timer and updates progress before the listeners see the
         * same map.
         */
        override fun onConnectionTestProgress(progress: HashMap<String, Int>) {
            viewModelWR.get()?.let { viewModel ->
                viewModel.onConnectionTestProgress(progress)
                viewModel.btSenseMonitorListeners.forEach { listener ->
                    listener.onConnectionTestProgress(progress)
                }
            }
        }

        override fun onConnectionTestResult(results: Any?) {
            viewModelWR.get()?.let { viewModel ->
                viewModel.onConnectionTestResult(results)
                viewModel.btSenseMonitorListeners.forEach { listener ->
                    listener.onConnectionTestResult(results)
                }
            }
        }

        override fun onInstallResultReceived(installResult: InstallResultMessage) {
            viewModelWR.get()?.let {
                it.btSenseMonitorListeners.forEach { listener ->
                    listener.onInstallResultReceived(installResult)
                }
            }
        }

        override fun onInstallResultError() {
            viewModelWR.get()?.let {
                it.btSenseMonitorListeners.forEach { listener ->
                    listener.onInstallResultError()
                }
            }
        }

        override fun onAuxConnectionSetup(status: String, detail: String) {
            viewModelWR.get()?.let {
                it.btSenseMonitorListeners.forEach { listener ->
                    listener.onAuxConnectionSetup(status, detail)
                }
            }
        }

        override fun onAuxConnectionSetupDCM(
            status: String,
            details: String,
            dcmDeviceIndex: Int?
        ) {
            viewModelWR.get()?.let {
                it.btSenseMonitorListeners.forEach { listener ->
                    listener.onAuxConnectionSetupDCM(status, details, dcmDeviceIndex)
                }
            }
        }

        /**
         * Only the view model hears this ack; registered listeners are not called.
         */
        override fun onRegistrationPropsAck() {
            viewModelWR.get()?.onRegistrationPropsAck()
        }

        /**
         * Relay metadata goes only to the relayMetadata flow, not to the listeners. It is emitted
         * in a coroutine because emit suspends and the callback cannot.
         */
        override fun onRelayMetadata(relayMetadata: RelayMetadata) {
            viewModelWR.get()?.let { viewModel ->
                viewModel.viewModelScope.launch {
                    viewModel._relayMetadata.emit(relayMetadata)
                }
            }
        }
    }

    /**
     * Sends a registration token to the monitor and waits for an acknowledgement.
     * A timeout prevents blocking indefinitely if no acknowledgement is received.
     *
     * @return true if the monitor doesn't support setup tokens or the acknowledgement
     * was received, false if the acknowledgement timed out.
     */
    suspend fun generateAndSendRegistrationToken(): Boolean {
        // A local copy, so a later destroyMonitor nulling the field does not affect this call.
        val monitor = btSenseMonitor
        // Skip the registration token for monitors that don't support it.
        if (monitor == null || !monitor.supportsSetupToken) return true

        // A fresh random UUID string per call. It is stored before sending so a later
        // createAccount uses the same token the monitor received.
        val token = UUID.randomUUID().toString()
        registrationToken = token
        monitor.sendRegistrationToken(token)

        // 10 seconds, or 10000 milliseconds.
        val timeoutMillis = 10.seconds.inWholeMilliseconds
        // first() resumes with true on the first ack emitted after the wait begins. On timeout,
        // withTimeoutOrNull returns null, and the elvis branch logs and returns false.
        return withTimeoutOrNull(timeoutMillis) {
            // Wait for the token to come in, otherwise do the timeout action.
            // Note: This assumes the first item in the flow is the ack.
            registrationPropsAckFlow.first()
        } ?: false.also {
            Timber.tag(CrashlyticsTag.MonitorSetup.tag)
                .e("Registration token was sent but not acknowledged for monitor ${monitor.serial}")
        }
    }

    /**
     * Launched because emit suspends until the waiting collector takes the value; with no waiter,
     * the value is discarded.
     */
    fun onRegistrationPropsAck() {
        viewModelScope.launch {
            registrationPropsAckFlow.emit(true)
        }
    }

    /*
* Re-start the step timer and launch timed out Event when finished
*
* timeoutAction is an action to perform on timeout
* */
    fun restartStepTimer(
        description: String? = null,
        delay: Long? = null,
        timeoutAction: () -> Unit = {}
    ) {
        // Runs in order: it notifies the UI, cancels the running timer and starts a new one. For
        // example, restartStepTimer("scan") fires handleTimeout after 30000 ms unless it is
        // cancelled or restarted before then.
        action {
            sendEvent(Event.RestartStepTimer)
            stepTimerJob?.cancel()
            stepTimerJob = viewModelScope.launch {
                kotlinx.coroutines.delay(delay ?: CONNECTION_TIMEOUT_DELAY_30SEC)
                handleTimeout(description, timeoutAction)
            }
        }
    }

    fun cancelStepTimer() {
        action {
            sendEvent(Event.CancelStepTimer)
            stepTimerJob?.cancel()
        }
    }

    /**
     * Order matters. The UI is told and the step is logged, navigation to the cannot-talk screen
     * is sent, the monitor is torn down while session data is kept, and only then does
     * timeoutAction run, when btSenseMonitor is already null.
     */
    internal fun handleTimeout(description: String?, timeoutAction: () -> Unit){
        action {
            sendEvent(Event.HandleStepTimerTimeout(description))
            SetupLog.getInstance().addLog("Timeout for step: $description")

            sendEvent(Event.ToCannotTalkToSense())

            destroyMonitor()

            timeoutAction()
        }
    }

    /**
     * Wi-Fi Setup - scanning for networks
     */

    data class SetupState(
        val wifiSetupState: WifiSetupState = WifiSetupState(),
        val connectionTestState: ConnectionTestState = ConnectionTestState()
    ) : SetupStates()

    /**
     * The Wi-Fi part of SetupState; every handler below replaces it by copy instead of changing it
     * in place.
     */
    data class WifiSetupState(
        val isLoading: Boolean = false,
        val selectedAccessPoint: WifiItem = WifiItem(true),
        val wifiItems: List<WifiItem>? = null,
        val hasEthernetPort: Boolean = false,
        val security: WifiSecurity? = null
    ) : SetupStates()

    /**
     * progress runs from 0 to 1 and is derived from currentTest and totalTests in
     * onConnectionTestProgress.
     */
    data class ConnectionTestState(
        val isConnectionTestRunning: Boolean = false,
        val totalTests: Int = 0,
        val currentTest: Int = 0,
        val progress: Float = 0f
    ): SetupStates()

    fun scanForWifiNetworks() {
        /**
         * The scan is requested before the loading state is set; results come back later through
         * onReceiveScanResult. With no monitor, nothing is scanned and hasEthernetPort is false.
         */
        actionDispatcher.actionOn<SetupState> { getState ->
            btSenseMonitor?.scan()
            setState(getState.copy(wifiSetupState = getState.wifiSetupState.copy(
                isLoading = true,
                hasEthernetPort = btSenseMonitor?.hasEthernetPort ?: false
            )))
        }
    }

    /**
     * Ends the loading indicator and routes to the cannot-talk screen.
     */
    fun wifiScanTimeout() {
        actionDispatcher.actionOn<SetupState> { getState ->
            setState(getState.copy(wifiSetupState = getState.wifiSetupState.copy(isLoading = false)))
            sendEvent(Event.ToCannotTalkToSense())
        }
    }

    /**
     * security is reset so a choice made for a previous network does not carry over to the new
     * one.
     */
    fun onWifiItemSelected(wifiItem: WifiItem) {
        actionDispatcher.actionOn<SetupState> { getState ->
            setState(getState.copy(wifiSetupState = getState.wifiSetupState.copy(
                selectedAccessPoint = wifiItem,
                security = null
            )))
            senseAnalyticsDispatcher.triggerEvent(WifiNetworkSelected)
            sendEvent(Event.ToWifiPassword())
        }
    }

    fun connect(ssid: String, password: String) {
        actionDispatcher.actionOn<SetupState> { getState ->
            // Stores the SSID and password (and, for "Other", the chosen security) before
            // connecting.
            connectWifi(getState, password, ssid)
        }
    }

    fun onSecuritySelected(security: WifiSecurity) {
        actionDispatcher.actionOn<SetupState> { getState ->
            setState(getState.copy(wifiSetupState = getState.wifiSetupState.copy(security = security)))
        }
    }

    /**
     * Called only from the listener impl, after the registered listeners have received the same
     * list.
     */
    private fun onReceiveScanResult(accessPoints: List<String>) {
        actionDispatcher.actionOn<SetupState> { getState ->
            // Each entry is one access point as WifiItem JSON.
            handleScanResult(getState, accessPoints)
        }
    }

    /**
     * Navigates away first, then drops the Bluetooth connection and monitor while keeping session
     * data.
     */
    private fun onDecryptErrorOccurred() {
        actionDispatcher.actionOn<SetupState> { getState ->
            sendEvent(Event.ToCannotTalkToSense())
            destroyMonitor()
        }
    }

    /**
     * With no monitor it returns without sending any event. Credentials are sent when the
     * monitor's network is not ready, or when it is ready but its ssid or the last sent network
     * differs from the selection. For example, a ready monitor already on the selected network
     * that was last sent gets nothing resent. Navigation below happens in every case.
     */
    internal fun connectToMonitor() {
        actionDispatcher.actionOn<SetupState> { getState ->
            val wifiState = getState.wifiSetupState
            val btSenseMonitor = btSenseMonitor ?: return@actionOn

            if (!btSenseMonitor.isNetworkReady) {
                setState(
                    getState.copy(
                        wifiSetupState = wifiState.copy(security = null)
                    )
                )
                btSenseMonitor.connectWifiWithSSID(wifiState.selectedAccessPoint)
                // A copy is stored so later edits to the selected item do not change what counts
                // as already sent.
                lastConnectAccessPoint = wifiState.selectedAccessPoint.copy()
                senseAnalyticsDispatcher.triggerEvent(WifiPasswordSubmitted)
            } else if (btSenseMonitor.ssid != wifiState.selectedAccessPoint.name || !wifiState.selectedAccessPoint.isEqualToAccessPoint(lastConnectAccessPoint)) {
                setState(
                    getState.copy(
                        wifiSetupState = wifiState.copy(security = null)
                    )
                )
                btSenseMonitor.connectWifiWithSSID(wifiState.selectedAccessPoint)
                lastConnectAccessPoint = wifiState.selectedAccessPoint.copy()
                senseAnalyticsDispatcher.triggerEvent(WifiPasswordSubmitted)
            }

            if (btSenseMonitor.supportsConnectionTest) {
                sendEvent(Event.ToConnectionTest())
            } else {
                sendEvent(Event.ToFinalizeConnectionFragment())
            }
        }
    }

    /**
     * Link test
     */

    fun startConnectionTest() {
        // The test type sent is "eth" for Ethernet, "wifi" for Wi-Fi, and null for any other mode,
        // including Auto. The one-minute timer starts even when no monitor is present.
        actionDispatcher.actionOn<SetupState> { state ->
            sendEvent(Event.StartConnectionTest)
            setState(state.copy(
                connectionTestState = state.connectionTestState.copy(
                    isConnectionTestRunning = true,
                    progress = 0f
                )
            ))
            btSenseMonitor?.let {
                val type = when (connectionMode) {
                    SetupFlow.ConnectionMode.Ethernet -> "eth"
                    SetupFlow.ConnectionMode.Wifi -> "wifi"
                    else -> null
                }
                it.startConnectionTest(type)
            }
            restartStepTimer(
                "waiting for test update",
                CONNECTION_TIMEOUT_DELAY_1MIN
            )
        }
    }

    /**
     * The timer is restarted before the keys are checked, so each update extends the wait even
     * when it lacks the counters. Progress counts finished tests: currentTest 3 of totalTests 5
     * gives (3 - 1) / 5 = 0.4.
     */
    fun onConnectionTestProgress(results: HashMap<String, Int>) {
        actionDispatcher.actionOn<SetupState> { state ->
            // restart the step timer while updates keep coming in
            restartStepTimer(
                "got update, waiting for test results",
                CONNECTION_TIMEOUT_DELAY_1MIN
            )

            val totalTests = results["totalTests"] ?: return@actionOn
            val currentTest = results["currentTest"] ?: return@actionOn

            setState(state.copy(
                connectionTestState = state.connectionTestState.copy(
                    isConnectionTestRunning = true,
                    totalTests = totalTests,
                    currentTest = currentTest,
                    progress = (currentTest - 1f) / totalTests
                )
            ))
        }
    }

    /**
     * currentTest comes from the last progress update in state. A result arriving while it is 1 is
     * treated as a first-test failure; with no progress yet it is 0, so the result is stored
     * normally.
     */
    fun onConnectionTestResult(results: Any?) {
        actionDispatcher.actionOn<SetupState> { state ->
            if (state.connectionTestState.currentTest == 1) {
                // Link Test failure at first test.
                cancelStepTimer()

                setState(state.copy(
                    connectionTestState = state.connectionTestState.copy(
                        isConnectionTestRunning = false
                    )
                ))

                sendEvent(Event.ToLinkTestFailed())
            } else {
                connectionTestStarted = false
                connectionTestResult = results
                connectionTestFullResult = null

                // A null result leaves the step timer running, so the step ends through
                // handleTimeout unless something else cancels it.
                results?.let {
                    cancelStepTimer()
                    setState(state.copy(
                        connectionTestState = state.connectionTestState.copy(
                            progress = 1f
                        )
                    ))

                    // Suspends inside the action for 500 ms so the full bar is visible before
                    // navigation.
                    delay(500) // Short pause before navigating
                    if (isConnectionTestFlow) {
                        sendEvent(Event.ToConnectionTestResultFragment())
                    }
                    else if (!isConnectionModeEthernet) {
                        // For Wi-Fi and Auto, the Wi-Fi password and network selection screens are
                        // placed in the back stack under the result screen.
                        sendEvent(Event.AddToBackstack(WiFiSetupFragment()))
                        sendEvent(Event.AddToBackstack(SelectWifiNetworkFragment()))
                        sendEvent(Event.ToConnectionTestResultFragment())
                    }
                    else {
                        sendEvent(Event.AddToBackstack(SetupEthernetFragment()))
                        sendEvent(Event.ToConnectionTestResultFragment())
                    }

                    // Built from the state captured before the pause, so it also overwrites the
                    // full progress set above.
                    setState(state.copy(
                        connectionTestState = state.connectionTestState.copy(
                            isConnectionTestRunning = false,
                            progress = 0f
                        )
                    ))
                }
            }
        }
    }

    fun onMonitorFailAccountLocked() {
        actionDispatcher.actionOn<SetupState> { getState ->
            sendEvent(Event.ToMonitorLockedFragment())
        }
    }

    /**
     * Both !! throw if no monitor is connected. A fully configured monitor or the
     * connection-test-only flow completes directly, and anything else goes to finalizing.
     */
    fun skipConnectionTest() {
        actionDispatcher.actionOn<SetupState> { _ ->
            btSenseMonitor!!.cancelConnectionTest()
            if (btSenseMonitor!!.isFullyConfigured || isConnectionTestFlow) {
                sendEvent(Event.CompleteConnectionTest)
            } else {
                sendEvent(Event.ToFinalizeConnectionFragment())
            }
        }
    }

    sealed class SetupStates: UIState()

    /**
     * Navigation and timer events for the screens to consume; the To... events build a new
     * fragment instance by default each time one is created.
     */
    sealed class Event: UIEvent() {
        object RestartStepTimer: Event()
        data class HandleStepTimerTimeout(val description: String?): Event()
        object CancelStepTimer: Event()
        object StartConnectionTest: Event()
        object CompleteConnectionTest: Event()
        data class MonitorConnectionChanged(
            val isConnected: Boolean
        ): Event()
        object CreateAccountSuccess: Event()
        data class CreateAccountError(
            val error: SenseError?
        ): Event()
        data class AddToBackstack(
            val fragment: BaseFragment
        ): Event()

        data class NavigateTo(
            val fragment: BaseFragment
        ): Event()

        object ToWifiGetHelp: Event()
        data class ToWifiPassword(
            val toFragment: WiFiSetupFragment = WiFiSetupFragment()
        ): Event()
        data class ToCannotTalkToSense(
            val toFragment: CannotTalkToSenseFragment = CannotTalkToSenseFragment()
        ): Event()
        data class ToMonitorLockedFragment(
            val toFragment: MonitorLockedFragment = MonitorLockedFragment()
        ): Event()
        data class ToConnectionTest(
            val toFragment: ConnectionTestFragment = ConnectionTestFragment()
        ): Event()
        data class ToConnectionTestResultFragment(
            val toFragment: ConnectionTestResultFragment = ConnectionTestResultFragment()
        ): Event()
        data class ToLinkTestFailed(
            val toFragment: TroubleConnectingFragment = TroubleConnectingFragment()
        ): Event()
        data class ToFinalizeConnectionFragment(
            val toFragment: FinalizingConnectionFragment = FinalizingConnectionFragment()
        ): Event()
        object NoAccessPoints: Event()
        data class ToSelectWifi(
            val toFragment: SelectWifiNetworkFragment = SelectWifiNetworkFragment()
        ): Event()
    }

    /**
     * Solar setup
     */
     enum class SolarActionParam(val action: String) {
        /**
         * Each constant carries its lowercase string form in action.
         */
        Start("start"),
        Stop("stop"),
        Complete("complete")
     }

}
