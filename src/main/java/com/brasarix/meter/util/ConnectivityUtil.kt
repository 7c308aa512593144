/*
 * Declares network and Wi-Fi status checks, plus joining one Wi-Fi network with callbacks for
 * connection, unavailability and loss.
 */
package com.brasarix.meter.util

interface ConnectivityUtil {
    fun deviceHasNetworkConnection(): Boolean
    fun isWifiEnabled(): Boolean
    fun connectToWifiNetwork(
        ssid: String,
        password: String,
        onWifiConnected: () -> Unit,
        onWifiUnavailable: () -> Unit,
        onWifiLost: () -> Unit
    )

    fun disconnectFromNetwork()
}
