package com.brasarix.setup.meter

import androidx.lifecycle.viewModelScope
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.logging.CrashlyticsTag
import com.brasarix.meter.ReveloMeterApiClient
import com.brasarix.meter.model.revelometer.toReveloWifiList
import com.brasarix.meter.util.ConnectivityUtil
import com.brasarix.models.defaultSetupErrorButtons
import com.brasarix.models.meterConnectionFailed
import com.brasarix.models.meterConnectionLost
import com.brasarix.models.meterWifiListFailed
import com.brasarix.setup.meter.analytics.MeterPairedViewed
import com.brasarix.setup.meter.analytics.SearchForMeterViewed
import dispatch.core.DispatcherProvider
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.actionOn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class MeterSetupViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val senseAnalyticsDispatcher: SenseAnalyticsDispatcher,
    private val connectivityUtil: ConnectivityUtil,
    private val reveloMeterApiClient: ReveloMeterApiClient,
    private val meterSetupMode: MeterSetupMode
) : AndroidDataFlow() {

    private val stopScreenTransitions = MutableSharedFlow<Unit>()

    private var pairingFailedCount: Int = 0

    private var meterConnectionState: MeterConnectionState? = null

    private fun connectToMeter() {
        // Requires meterEnableAPResponse to be set before this is called. Otherwise the !! throws.
        val ssid = currentState().reveloMeterState.meterEnableAPResponse!!.ssid
        val psk = currentState().reveloMeterState.meterEnableAPResponse!!.psk
        Timber.d("Attempting to connect to meter AP")
        senseAnalyticsDispatcher.triggerEvent(SearchForMeterViewed)
        // Set before the callbacks can fire, so getMeterWifiList treats the meter as not Connected
        // until onAvailable arrives.
        meterConnectionState = MeterConnectionState.Connecting
        connectivityUtil.connectToWifiNetwork(
            ssid = ssid,
            password = psk,
            onAvailableCallback = {
                stopScreenTransitions()
                onMeterConnected()
            },
            onUnavailableCallback = {
                stopScreenTransitions()
                onMeterConnectionUnavailable()
            },
            onLostCallback = {
                stopScreenTransitions()
                onMeterConnectionLost()
            }
        )
    }

    private fun onMeterConnected() {
        viewModelScope.launch(dispatcherProvider.io) {
            Timber.d("Successfully connected to meter AP")
            pairingFailedCount = 0
            senseAnalyticsDispatcher.triggerEvent(MeterPairedViewed)
            meterConnectionState = MeterConnectionState.Connected
            currentState()
                .let {
                    it.copy(
                        longLoadingScreenState = it.longLoadingScreenState.copy(
                            headline = it.longLoadingScreenState.transitionHeadlines?.successHeadline,
                            isLoading = false
                        )
                    )
                }
                .also { setState(it) }

            // Keeps the success headline on screen for 2 seconds before the Wi-Fi list replaces
            // it.
            delay(2000)

            navigate(
                screen = MeterSetupScreen.MeterWifiList
            )
        }
    }

    private fun onMeterConnectionUnavailable() {
        viewModelScope.launch(dispatcherProvider.io) {
            Timber.d("Meter AP unavailable")
            meterConnectionState = MeterConnectionState.Disconnected
            connectivityUtil.disconnectFromNetwork()

            // One snapshot feeds both the retry state and the meterId used below.
            val currentState = currentState()
            setState(
                currentState.copy(
                    autoRetryState = when (meterSetupMode) {
                        MeterSetupMode.FirstSetup -> getConnectMeterRetryState(
                            currentState
                        )

                        MeterSetupMode.ReconfigureWifi -> getConnectMeterRetryStateForReconfigureWifi(
                            currentState
                        )
                    }
                )
            )

            navigateToErrorScreen(
                error = meterConnectionFailed,
                errorButtons = defaultSetupErrorButtons
            )
            // Counts consecutive unavailable results only. It is reset on success, and lost
            // connections never increment it.
            pairingFailedCount++
            // After repeated pairing failures, send the user to support
            if (pairingFailedCount == 4) {
                pairingFailedCount = 0
                // On every fourth consecutive failure the user goes to support. This throws if
                // meterId is still null.
                sendEvent(NavigateToSupport(currentState.setupVerificationState.meterId!!))
            }
        }
    }

    private fun onMeterConnectionLost() {
        viewModelScope.launch(dispatcherProvider.io) {
            Timber.d("Meter AP connection lost")
            meterConnectionState = MeterConnectionState.Disconnected
            connectivityUtil.disconnectFromNetwork()

            val currentState = currentState()
            setState(
                currentState.copy(
                    autoRetryState = when (meterSetupMode) {
                        MeterSetupMode.FirstSetup -> getConnectMeterRetryState(
                            currentState
                        )

                        MeterSetupMode.ReconfigureWifi -> getConnectMeterRetryStateForReconfigureWifi(
                            currentState
                        )
                    }
                )
            )

            navigateToErrorScreen(error = meterConnectionLost)
        }
    }

    fun getMeterWifiList() {
        actionOn<MeterSetupState> { state ->
            try {
                // Clears stale networks and shows loading while the meter is queried.
                setState(
                    state.copy(
                        reveloMeterState = state.reveloMeterState.copy(
                            wifiNetworks = emptyList(),
                            isLoadingWifiList = true
                        )
                    )
                )
                val wifiList = reveloMeterApiClient.api.getWifiNetworks()
                    .toReveloWifiList()
                // The fetch suspends, so the AP may drop meanwhile. If the connection is no longer
                // Connected, the result is discarded so it doesn't overwrite the error state set
                // by the lost or unavailable handler.
                if (meterConnectionState != MeterConnectionState.Connected) return@actionOn
                // Built from the state captured when the action started, not a fresh read.
                setState(
                    state.copy(
                        reveloMeterState = state.reveloMeterState.copy(
                            wifiNetworks = wifiList,
                            isLoadingWifiList = false
                        )
                    )
                )
            } catch (e: Exception) {
                Timber.tag(CrashlyticsTag.MeterSetup.tag).e(e, "Error getting wifi list")
                // A failure here may come from the AP dropping. The lost or unavailable handler
                // has then already shown an error, so a second error screen is skipped.
                if (meterConnectionState != MeterConnectionState.Connected) return@actionOn
                setState(
                    state.copy(
                        reveloMeterState = state.reveloMeterState.copy(
                            isLoadingWifiList = false
                        )
                    )
                )
                navigateToErrorScreen(
                    error = meterWifiListFailed
                )
            }
        }
    }

    // The possible connection states for the meter
    enum class MeterConnectionState {
        /**
         * Set by the unavailable and lost handlers after they disconnect.
         */
        Disconnected,
        Connecting,
        Connected
    }
}
