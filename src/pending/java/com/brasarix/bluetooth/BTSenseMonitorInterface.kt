package com.brasarix.bluetooth

import android.content.Context
import com.brasarix.bluetooth.model.InstallResultMessage
import com.brasarix.bluetooth.model.PairingInformation
import com.brasarix.bluetooth.model.RelayMetadata
import com.brasarix.bluetooth.model.WifiItem

/**
 * Contract for a Bluetooth-connected monitor. Commands go out through the action methods, results
 * come back through BTSenseMonitorListener, and the get/set pairs hold per-monitor flags and
 * strings.
 */
interface BTSenseMonitorInterface {

    interface BTDeviceCharacteristicListener {
        fun onMonitorSerialRead(address: String, serial: String)
    }

    /**
     * Every callback defaults to a no-op, so an implementation overrides only the events it cares
     * about.
     */
    interface BTSenseMonitorListener {

        /**
         * Passes the monitor itself so the listener can read the updated state through its
         * getters.
         */
        fun onMonitorStatusDidChange(btSenseMonitor: BTSenseMonitorInterface) {}

        fun onMonitorStatusDone() {}

        fun onReceiveScanResult(accessPoints: List<String>) {}

        fun onReceiveOHAI(btSenseMonitor: BTSenseMonitorInterface) {}

        fun onBTConnected() {}

        fun onBTDisconnected() {}

        fun onBTError() {}

        fun onWritePacket() {}

        fun onConnectionTestResult(results: Any?) {}

        fun onConnectionTestProgress(results: HashMap<String, Int>) {}

        fun onInstallResultReceived(installResult: InstallResultMessage) {}

        fun onInstallResultError() {}

        fun onMonitorFailAccountLocked() {}

        fun onDecryptErrorOccurred() {}

        fun onAuxConnectionSetup(status: String, detail: String) {}

        fun onAuxConnectionSetupDCM(status: String, details: String, dcmDeviceIndex: Int?) {}

        fun onRegistrationPropsAck() {}

        fun onRelayMetadata(relayMetadata: RelayMetadata) {}
    }

    fun scan()

    fun cancelConnectionTest()

    fun startConnectionTest(connectionType: String?)

    fun requestStatus()

    fun beginInstallCheck(phaseType: String, solarSetupType: String, solarFeedType: String, invMainsChs: List<Int>, invAuxChs: List<Int>)

    fun connectWifiWithSSID(wifiItem: WifiItem)

    fun setupGenerator(generatorType: String, genOn: Boolean)

    fun stopSetupGenerator()

    fun setupDedicatedCircuits(types: List<String>, names: List<String>, dcmOn: Boolean, deviceIdx: Int)

    fun stopSetupDedicatedCircuits()

    fun setupSplitService()

    fun sendRegistrationToken(token: String)

    fun pairRelay(pairingInformation: PairingInformation)

    fun setRelayState(address: String, channel: Int, isClosed: Boolean)

    fun setRelayInstallType(address: String, channel: Int, installType: String)

    fun setRelayName(address: String, channel: Int, name: String)

    fun destroy()

    fun ignoreInstallTest()

    fun getInstallResult()

    fun hello()

    fun done(accountId: Long)

    fun connectionReady()

    fun setSerial(serial: String)

    fun getSerial(): String

    fun setSsid(ssid: String)

    fun getSsid(): String

    fun setNetworkState(networkState: String)

    fun getNetworkState(): String

    fun setAux(auxMode: String)

    fun getAux(): String

    /**
     * Exact, case-sensitive match on "energy_system". Any other aux value, including an empty one,
     * gives false.
     */
    fun isAuxEnergySystem(): Boolean {
        return getAux() == "energy_system"
    }

    fun installTestHumanReadableError(context: Context): String

    fun installTestReportedError(): String

    fun setSupportsConnectionTest(supportsConnectionTest: Boolean)

    fun getSupportsConnectionTest(): Boolean

    fun setSupportsWiserRelays(supportsWiserRelays: Boolean)

    fun getSupportsWiserRelays(): Boolean

    fun setSupportsSetupToken(supportsSetupToken: Boolean)

    fun getSupportsSetupToken(): Boolean

    fun setSupportsSplitService(supportsSplitService: Boolean)

    fun getSupportsSplitService(): Boolean

    fun setSupportsSolarEdge(supportsSolarEdge: Boolean)

    fun getSupportsSolarEdge(): Boolean

    fun setSupportsDedicatedCircuits(supportsDedicatedCircuits: Boolean)

    fun getSupportsDedicatedCircuits(): Boolean

    fun setChannelConfConfigured(isChannelConfConfigured: Boolean)

    fun isChannelConfConfigured(): Boolean

    fun setSupportsGenerators(supportsGenerators: Boolean)

    fun getSupportsGenerators(): Boolean

    fun setSupportsZigbee(supportsZigbee: Boolean)

    fun getSupportsZigbee(): Boolean

    fun setHasEthernetPort(hasEthernetPort: Boolean)

    fun getHasEthernetPort(): Boolean

    fun setHasPOEEthernetPort(hasPOEEthernetPort: Boolean)

    fun getHasPOEEthernetPort(): Boolean

    fun setHasEthernetLink(hasEthernetLink: Boolean)

    fun getHasEthernetLink(): Boolean

    fun setSupportsInstallTest(supportsInstallTest: Boolean)

    fun getSupportsInstallTest(): Boolean

    fun setInstallTestResult(result: String)

    fun getInstallTestResult(): String

    fun setUARTReady(isUARTReady: Boolean)

    fun isUARTReady(): Boolean

    fun isInstallTestComplete(): Boolean

    fun setInstallTestComplete(isInstallTestComplete: Boolean)

    fun isConnectedState(): Boolean

    fun isFullyConfigured(): Boolean

    fun isNetworkStateOnline(): Boolean

    fun isNetworkStateReady(): Boolean

    fun isNetworkStateAssociation(): Boolean

    fun isNetworkStateConfiguration(): Boolean

    fun isNetworkUp(): Boolean

    fun isNetworkReady(): Boolean

    /**
     * Takes null, so the getter below can return null and callers must allow for it.
     */
    fun setBtSenseMonitorListener(btSenseMonitorListener: BTSenseMonitorListener?)

    fun getBtSenseMonitorListener(): BTSenseMonitorListener?

    fun handleSystemBluetoothTurnedOff()
}
