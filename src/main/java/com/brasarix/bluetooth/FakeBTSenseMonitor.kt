/*
 * Simulates a Bluetooth-connected monitor for BTSenseMonitorInterface, so callers can run setup
 * flows without real hardware. Most device commands only log their arguments. connectionReady,
 * scan, requestStatus, startConnectionTest and monitorStatusDone launch coroutines on a shared IO
 * scope, wait DELAY milliseconds, then call the listener on the Main dispatcher. The string
 * networkState drives all the network getters, and two private flags track connection and system
 * configuration. After destroy cancels the scope, no pending or future callbacks run, so an
 * instance cannot be reused after destroy.
 */
package com.brasarix.bluetooth

import android.content.Context

import com.brasarix.bluetooth.model.PairingInformation
import com.brasarix.bluetooth.model.WifiItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

import timber.log.Timber

/**
 * With the constructor defaults, every optional feature is reported as supported and an Ethernet
 * port is present with no link; a caller can override any of these to test other cases.
 */
class FakeBTSenseMonitor(
    override var btSenseMonitorListener: BTSenseMonitorInterface.BTSenseMonitorListener? = null,
    override var isChannelConfConfigured: Boolean = true,
    override var installTestResult: String? = null,
    override var serial: String? = FAKE_MONITOR_SERIAL,
    override var supportsConnectionTest: Boolean = true,
    override var supportsInstallTest: Boolean = true,
    override var supportsGenerators: Boolean = true,
    override var supportsSplitService: Boolean = true,
    override var supportsDedicatedCircuits: Boolean = true,
    override var supportsZigbee: Boolean = true,
    override var supportsWiserRelays: Boolean = true,
    override var supportsSolarEdge: Boolean = true,
    override var supportsSetupToken: Boolean = true,
    override var hasEthernetLink: Boolean = false,
    override var hasEthernetPort: Boolean = true,
    override var hasPOEEthernetPort: Boolean = false,
    override var isUARTReady: Boolean = false,
    override var networkState: String? = null,
    override var isInstallTestComplete: Boolean = false,
    override var ssid: String? = null,
    override var aux: String? = null,
    var address: String = FAKE_MONITOR_ADDRESS,
    var changeEthConnectionDynamically: Boolean = true,
) : BTSenseMonitorInterface {

    /**
     * Only setIsConnectedState changes this, and it only sets it to true; nothing here resets it.
     */
    private var isConnected: Boolean = false
    /**
     * Set by setSystemConfigured or at the end of startConnectionTest, and read only through
     * isFullyConfigured.
     */
    private var isSystemConfigured: Boolean = false
    /**
     * Every delayed callback shares this scope, so cancelling it in destroy stops all of them
     * together.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Requires networkState to be exactly "online" as well as the system flag, so a "ready"
     * network still reports false here.
     */
    override val isFullyConfigured: Boolean get() {
        return isSystemConfigured && isNetworkUp
    }

    fun setSystemConfigured() {
        isSystemConfigured = true
    }

    override val isNetworkUp: Boolean get() {
        return isNetworkStateOnline
    }

    /**
     * The literal sits on the left of each comparison, so a null networkState makes every state
     * check false rather than throwing.
     */
    override val isNetworkStateReady: Boolean get() {
        return "ready" == networkState
    }

    fun setNetworkStateReady() {
        networkState = "ready"
    }

    override val isNetworkStateOnline: Boolean get() {
        return "online" == networkState
    }

    fun setNetworkStateOnline() {
        networkState = "online"
    }

    override val isNetworkStateConfiguration: Boolean get() {
        return "configuration" == networkState
    }

    fun setNetworkStateConfiguration() {
        networkState = "configuration"
    }

    override val isNetworkStateAssociation: Boolean get() {
        return "association" == networkState
    }

    fun setNetworkStateAssociation() {
        networkState = "association"
    }

    /**
     * Wider than isNetworkUp: this also accepts "ready", while isNetworkUp accepts only
     * "online".
     */
    override val isNetworkReady: Boolean get() {
        return isNetworkStateReady || isNetworkStateOnline
    }

    override val isConnectedState: Boolean get() {
        return isConnected
    }

    fun setIsConnectedState() {
        isConnected = true
    }

    /**
     * Cancelling the scope drops any callback still waiting out its delay.
     */
    override fun destroy() {
        Timber.d("destroy()")
        scope.cancel()
    }

    /**
     * The network goes online at once, before any delay. After 500 ms the UART is marked ready and
     * onReceiveOHAI fires; the inner delay starts only then, so the install-test completion and
     * status change arrive about 1000 ms after the call.
     */
    override fun connectionReady() {
        Timber.d("connectionReady()")
        setNetworkStateOnline()
        mimicBluetoothDelay {
            isUARTReady = true
            btSenseMonitorListener?.onReceiveOHAI(this)
            mimicBluetoothDelay {
                isInstallTestComplete = true
                btSenseMonitorListener?.onMonitorStatusDidChange(this)
            }
        }
    }

    override fun hello() {
        Timber.d("hello()")
    }

    /**
     * After one delay, the listener receives twelve WifiItem entries as JSON strings in a single
     * list, ordered by falling signal from 67 to 41. Two entries share a name but differ in
     * encryption, and one entry has open encryption ("none").
     */
    override fun scan() {
        Timber.d("scan()")
        mimicBluetoothDelay {
            btSenseMonitorListener?.onReceiveScanResult(
                listOf(
                    wifiItemString(
                        signal = 67,
                        encryption = mutableListOf<String>().apply { add(PSK) },
                        name = "Sense",
                    ),
                    wifiItemString(
                        signal = 67,
                        encryption = mutableListOf<String>().apply { add(PSK) },
                        name = "SenseHdwe",
                    ),
                    wifiItemString(
                        signal = 65,
                        encryption = mutableListOf<String>().apply { add(PSK); add(WPS) },
                        name = "ABs-2.4",
                    ),
                    wifiItemString(
                        signal = 60,
                        encryption = mutableListOf<String>().apply { add(NONE) },
                        name = "xfinitywifi",
                    ),
                    wifiItemString(
                        signal = 59,
                        encryption = mutableListOf<String>().apply { add(PSK); add(WPS) },
                        name = "xfinitywifi",
                    ),
                    wifiItemString(
                        signal = 58,
                        encryption = mutableListOf<String>().apply { add(PSK) },
                        name = "OWS",
                    ),
                    wifiItemString(
                        signal = 49,
                        encryption = mutableListOf<String>().apply { add(PSK) },
                        name = "J7C9R",
                    ),
                    wifiItemString(
                        signal = 46,
                        encryption = mutableListOf<String>().apply { add(PSK) },
                        name = "L69TG",
                    ),
                    wifiItemString(
                        signal = 43,
                        encryption = mutableListOf<String>().apply { add(PSK) },
                        name = "Oakwood Family Guest",
                    ),
                    wifiItemString(
                        signal = 42,
                        encryption = mutableListOf<String>().apply { add(PSK) },
                        name = "Oakwood Family WIFI",
                    ),
                    wifiItemString(
                        signal = 41,
                        encryption = mutableListOf<String>().apply { add(WEP) },
                        name = "08FX05017793",
                    ),
                    wifiItemString(
                        signal = 41,
                        encryption = mutableListOf<String>().apply { add(WEP) },
                        name = "11FX04060048",
                    ),
                )
            )
        }
    }

    override fun ignoreInstallTest() {
        Timber.d("ignoreInstallTest()")
    }

    /**
     * No state changes here; the listener is handed this instance to read whatever state it
     * currently holds.
     */
    override fun requestStatus() {
        Timber.d("requestStatus()")
        mimicBluetoothDelay {
            btSenseMonitorListener?.onMonitorStatusDidChange(this)
        }
    }

    override fun connectWifiWithSSID(wifiItem: WifiItem) {
        Timber.d("connectWifiWithSSID(wifiItem=$wifiItem)")
    }

    /**
     * connectionType is only logged. The loop runs ten times: each pass waits 500 ms, then reports
     * currentTest 1 to 10 against totalTests 10. The result therefore arrives about 5 seconds
     * after the call.
     */
    override fun startConnectionTest(connectionType: String?) {
        Timber.d("startConnectionTest(connectionType=$connectionType)")
        scope.launch {
            (0 until INTERNET_CONNECTION_STEPS).forEach() { i ->
                delay(DELAY)
                // The loop suspends until the Main-thread callback returns, so progress reports
                // cannot overlap or arrive out of order.
                withContext(Dispatchers.Main) {
                    btSenseMonitorListener?.onConnectionTestProgress(
                        hashMapOf(
                            "currentTest" to (i + 1),
                            "totalTests" to INTERNET_CONNECTION_STEPS,
                        )
                    )
                }
            }
            // Both flags are set on IO before the result is posted to Main. A listener reading
            // isFullyConfigured in onConnectionTestResult therefore sees the system configured,
            // though the network must also be online.
            isInstallTestComplete = true
            isSystemConfigured = true
            withContext(Dispatchers.Main) {
                // The result payload is a bare Any() that carries no data, so a listener must not
                // cast it to anything more specific.
                btSenseMonitorListener?.onConnectionTestResult(Any())
            }
        }
    }

    override fun cancelConnectionTest() {
        Timber.d("cancelConnectionTest()")
    }

    override fun beginInstallCheck(
        phaseType: String,
        solarSetupType: String?,
        solarFeedType: String?,
        invMainsChs: MutableList<Int>?,
        invAuxChs: MutableList<Int>?,
    ) {
        // trimMargin strips everything up to and including each leading "|", so the log message
        // keeps one argument per line.
        Timber.d(
            """beginInstallCheck(phaseType=$phaseType,
            | solarSetupType=$solarSetupType),
            | solarFeedType=$solarFeedType,
            | invMainsChs=$invMainsChs,
            | invAuxChs=$invAuxChs
            """.trimMargin()
        )
    }

    override fun getInstallResult() {
        Timber.d("getInstallResult()")
    }

    override fun done(accountId: Long) {
        Timber.d("done(accountId=$accountId)")
    }

    override fun setupGenerator(generatorType: String?, genOn: Boolean) {
        Timber.d("setupGenerator(generatorType=$generatorType, genOn=$genOn)")
    }

    override fun stopSetupGenerator() {
        Timber.d("stopSetupGenerator()")
    }

    override fun setupSplitService() {
        Timber.d("setupSplitService()")
    }

    override fun setupDedicatedCircuits(
        types: List<String?>,
        names: List<String?>,
        dcmOn: Boolean,
        deviceIdx: Int,
    ) {
        Timber.d(
            """setupDedicatedCircuits(types=$types,
            | names=$names),
            | dcmOn=$dcmOn,
            | deviceIdx=$deviceIdx
            """.trimMargin()
        )
    }

    override fun stopSetupDedicatedCircuits() {
        Timber.d("stopSetupDedicatedCircuits()")
    }

    /**
     * Picks one of the three HumanReadableError messages at random, so repeated calls can return
     * different text.
     */
    override fun installTestHumanReadableError(context: Context): String {
        Timber.d("installTestHumanReadableError()")
        return HumanReadableError.values().random().error
    }

    /**
     * Always returns an empty string.
     */
    override fun installTestReportedError(): String {
        Timber.d("installTestReportedError()")
        return ""
    }

    override fun pairRelay(pairingInformation: PairingInformation) {
        Timber.d("pairRelay(pairingInformation=$pairingInformation")
    }

    override fun setRelayName(address: String, channel: Int, name: String) {
        Timber.d(
            """setRelayName(address=$address,
            | channel=$channel),
            | name=$name
            """.trimMargin()
        )
    }

    override fun setRelayState(address: String, channel: Int, isClosed: Boolean) {
        Timber.d(
            """setRelayState(address=$address,
            | channel=$channel),
            | isClosed=$isClosed
            """.trimMargin()
        )
    }

    override fun setRelayInstallType(address: String, channel: Int, installType: String) {
        Timber.d(
            """setRelayState(address=$address,
            | channel=$channel),
            | installType=$installType
            """.trimMargin()
        )
    }

    override fun sendRegistrationToken(token: String) {
        Timber.d("sendRegistrationToken(token=$token)")
    }

    override fun handleSystemBluetoothTurnedOff() {
        Timber.d("handleDeviceBluetoothOff()")
    }

    /**
     * When changeEthConnectionDynamically is false, this call has no effect and hasEthernetLink
     * keeps its constructor value.
     */
    fun updateEthConnection(isConnected: Boolean) {
        if (changeEthConnectionDynamically) {
            hasEthernetLink = isConnected
        }
    }

    /**
     * Unlike connectionReady, this only fires onMonitorStatusDone and leaves all state unchanged.
     */
    fun monitorStatusDone() {
        mimicBluetoothDelay {
            btSenseMonitorListener?.onMonitorStatusDone()
        }
    }

    /**
     * Defaults allow any field to be omitted. The item is serialized with the default Json
     * instance through the generated WifiItem serializer, so scan results reach the listener in
     * the same string form a real scan would deliver.
     */
    private fun wifiItemString(
        name: String? = null,
        encryption: List<String> = mutableListOf(),
        signal: Int? = null,
    ): String {
        val item = WifiItem().apply {
            this.signal = signal
            this.encryption = encryption
            this.name = name
        }
        return Json.encodeToString(WifiItem.serializer(), item)
    }

    // Will always send mimic Bluetooth Delay functions to the main thread
    private fun mimicBluetoothDelay(delayedFunction: () -> Unit) {
        // Each call launches its own coroutine, so several pending callbacks wait in parallel
        // rather than in a queue. Two calls made together both fire about DELAY ms later.
        scope.launch {
            delay(DELAY)
            withContext(Dispatchers.Main) {
                delayedFunction()
            }
        }
    }

    /**
     * These three messages are the only texts installTestHumanReadableError can return.
     */
    enum class HumanReadableError(val error: String) {
        BADV0("One of the power cables is not connected properly."),
        BADPHASE("The detected phase is out of range."),
        BADFREQ("The detected frequency is out of range.")
    }

    companion object {
        /**
         * Every simulated wait, in milliseconds; the single-shot callbacks and each
         * connection-test step use it.
         */
        const val DELAY = 500L
        const val FAKE_MONITOR_ADDRESS = "X000000000"
        const val FAKE_MONITOR_SERIAL = "FAKE_MONITOR"
        /**
         * Sets both how many progress callbacks startConnectionTest sends and the totalTests value
         * reported in each one.
         */
        const val INTERNET_CONNECTION_STEPS: Int = 10
        /**
         * Encryption labels placed in the simulated scan results; one or two are combined per
         * network.
         */
        private const val NONE = "none"
        private const val PSK = "psk"
        private const val WEP = "wep"
        private const val WPS = "wps"
    }
}
