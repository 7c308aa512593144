/*
 * Contract for a monitor reached over Bluetooth. It covers the commands sent to the monitor, such
 * as scanning, joining Wi-Fi, install checks, and generator, dedicated-circuit and relay setup. It
 * also exposes the capability flags and network state the monitor reports. Responses come back
 * through a nullable listener. Every callback on that listener has an empty default body, so
 * implementers override only the events they need. A separate listener reports serials read for a
 * device address.
 */
package com.brasarix.bluetooth

import android.content.Context
import com.brasarix.bluetooth.model.InstallResultMessage
import com.brasarix.bluetooth.model.PairingInformation
import com.brasarix.bluetooth.model.RelayMetadata
import com.brasarix.bluetooth.model.WifiItem

interface BTSenseMonitorInterface {

    /**
     * The serial is nullable, so a read can report an address with no serial.
     */
    interface BTDeviceCharacteristicListener {
        fun onMonitorSerialRead(address: String, serial: String?)
    }

    interface BTSenseMonitorListener {

        /**
         * The monitor passes itself so the receiver can read its current properties.
         */
        fun onMonitorStatusDidChange(btSenseMonitor: BTSenseMonitorInterface) {}

        fun onMonitorStatusDone() {}

        fun onReceiveScanResult(accessPoints: List<String>) {}

        fun onReceiveOHAI(btSenseMonitor: BTSenseMonitorInterface) {}

        fun onBTConnected() {}

        fun onBTDisconnected() {}

        fun onBTError() {}

        fun onWritePacket() {}

        /**
         * Results are typed Any?, so receivers must check the concrete type themselves.
         */
        fun onConnectionTestResult(results: Any?) {}

        fun onConnectionTestProgress(results: HashMap<String, Int>) {}

        fun onInstallResultReceived(installResult: InstallResultMessage) {}

        fun onInstallResultError() {}

        fun onMonitorFailAccountLocked() {}

        fun onDecryptErrorOccurred() {}

        fun onAuxConnectionSetup(status: String, detail: String) {}

        /**
         * Here dcmDeviceIndex is nullable, unlike the deviceIdx passed to setupDedicatedCircuits.
         */
        fun onAuxConnectionSetupDCM(status: String, details: String, dcmDeviceIndex: Int?) {}

        fun onRegistrationPropsAck() {}

        fun onRelayMetadata(relayMetadata: RelayMetadata) {}
    }

    fun scan()

    fun cancelConnectionTest()

    fun startConnectionTest(connectionType: String?)

    fun requestStatus()

    /**
     * Only the phase type is required; the solar types and channel lists may be null.
     */
    fun beginInstallCheck(phaseType: String, solarSetupType: String?, solarFeedType: String?, invMainsChs: MutableList<Int>?, invAuxChs: MutableList<Int>?)

    fun connectWifiWithSSID(wifiItem: WifiItem)

    fun setupGenerator(generatorType: String?, genOn: Boolean)

    fun stopSetupGenerator()

    fun setupDedicatedCircuits(types: List<String?>, names: List<String?>, dcmOn: Boolean, deviceIdx: Int)

    fun stopSetupDedicatedCircuits()

    fun setupSplitService()

    fun sendRegistrationToken(token: String)

    fun pairRelay(pairingInformation: PairingInformation)

    /**
     * Relay commands identify a relay by device address plus channel.
     */
    fun setRelayState(address: String, channel: Int, isClosed: Boolean)

    fun setRelayInstallType(address: String, channel: Int, installType: String)

    fun setRelayName(address: String, channel: Int, name: String)

    fun destroy()

    fun ignoreInstallTest()

    fun getInstallResult()

    fun hello()

    fun done(accountId: Long)

    fun connectionReady()

    /**
     * isAuxEnergySystem below is true only when aux equals "energy_system"; a null aux gives
     * false.
     */
    var serial: String?

    var ssid: String?

    var networkState: String?

    var aux: String?

    val isAuxEnergySystem: Boolean
        get() = aux == "energy_system"

    fun installTestHumanReadableError(context: Context): String

    fun installTestReportedError(): String

    var supportsConnectionTest: Boolean

    var supportsWiserRelays: Boolean

    var supportsSetupToken: Boolean

    var supportsSplitService: Boolean

    var supportsSolarEdge: Boolean

    var supportsDedicatedCircuits: Boolean

    var isChannelConfConfigured: Boolean

    var supportsGenerators: Boolean

    var supportsZigbee: Boolean

    var hasEthernetPort: Boolean

    var hasPOEEthernetPort: Boolean

    var hasEthernetLink: Boolean

    var supportsInstallTest: Boolean

    var installTestResult: String?

    var isUARTReady: Boolean

    var isInstallTestComplete: Boolean

    /**
     * These states are read-only on the contract, and each implementer decides how to derive them.
     */
    val isConnectedState: Boolean

    val isFullyConfigured: Boolean

    val isNetworkStateOnline: Boolean

    val isNetworkStateReady: Boolean

    val isNetworkStateAssociation: Boolean

    val isNetworkStateConfiguration: Boolean

    val isNetworkUp: Boolean

    val isNetworkReady: Boolean

    /**
     * Nullable, so callers must allow for a monitor with no listener.
     */
    var btSenseMonitorListener: BTSenseMonitorListener?

    fun handleSystemBluetoothTurnedOff()
}
