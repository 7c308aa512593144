/*
 * Reports network and Wi-Fi as always available, connects by calling onWifiConnected at once on
 * the calling thread, and ignores disconnect.
 */
package com.brasarix.meter.util

class FakeConnectivityUtil(

) : ConnectivityUtil {
    override fun deviceHasNetworkConnection(): Boolean {
        return true
    }

    override fun isWifiEnabled(): Boolean {
        return true
    }

    override fun connectToWifiNetwork(
        ssid: String,
        password: String,
        onWifiConnected: () -> Unit,
        onWifiUnavailable: () -> Unit,
        onWifiLost: () -> Unit
    ) {
        onWifiConnected()
    }

    override fun disconnectFromNetwork() {}
}
