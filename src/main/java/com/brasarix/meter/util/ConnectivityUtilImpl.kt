/*
 * Implements the connectivity contract on Android's ConnectivityManager and WifiManager, both
 * taken from the application context. To join a network, a request for one SSID and WPA2
 * passphrase is built, and its callback is stored in a shared field. When the network becomes
 * available, the process is bound to it before onWifiConnected runs. Disconnecting uses that
 * stored callback, so it must follow a connect call; reading the lateinit field while it is still
 * unset throws.
 */
package com.brasarix.meter.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

class ConnectivityUtilImpl @Inject constructor(
    @ApplicationContext private val appContext: Context
) : ConnectivityUtil {

    /**
     * Either manager is null if the service lookup fails, hence the safe calls throughout.
     */
    private val connectivityManager =
        ContextCompat.getSystemService(appContext, ConnectivityManager::class.java)
    private val wifiManager =
        ContextCompat.getSystemService(appContext, WifiManager::class.java)

    /**
     * Each connect call replaces this, so disconnecting unregisters only the latest request.
     */
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    /**
     * Only Wi-Fi or cellular transport counts; no active network, or an Ethernet-only one, gives
     * false.
     */
    override fun deviceHasNetworkConnection(): Boolean {
        val network = connectivityManager?.activeNetwork
        val cap = network?.let { connectivityManager?.getNetworkCapabilities(it) }
        return cap != null && (
                cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                )
    }

    override fun isWifiEnabled(): Boolean {
        return wifiManager?.isWifiEnabled == true
    }

    override fun connectToWifiNetwork(
        ssid: String,
        password: String,
        onWifiConnected: () -> Unit,
        onWifiUnavailable: () -> Unit,
        onWifiLost: () -> Unit
    ) {

        // Only a network with this SSID and WPA2 security can match.
        val specifier = WifiNetworkSpecifier.Builder()
            .setSsid(ssid)
            .setWpa2Passphrase(password)
            .build()

        // Local Wi-Fi network without internet access requirement
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .setNetworkSpecifier(specifier)
            .build()

        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // From here all process traffic uses this network until disconnect binds null.
                connectivityManager?.bindProcessToNetwork(network)
                onWifiConnected()
            }

            override fun onUnavailable() {
                super.onUnavailable()
                onWifiUnavailable()
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                onWifiLost()
            }
        }

        // If no match appears within 60000 ms, onUnavailable fires.
        connectivityManager?.requestNetwork(
            request, networkCallback, 60000
        )
    }

    override fun disconnectFromNetwork() {
        Timber.d("Disconnecting from network")
        connectivityManager?.unregisterNetworkCallback(networkCallback)
        connectivityManager?.bindProcessToNetwork(null)
    }
}
