package com.brasarix.setup.meter

import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.logging.CrashlyticsTag
import com.brasarix.meter.ReveloMeterApiClient
import com.brasarix.meter.model.revelometer.ReveloWifiConnectRequest
import com.brasarix.meter.model.revelometer.ReveloWifiItem
import com.brasarix.meter.model.revelometer.ReveloWifiTestRequest
import com.brasarix.meter.model.revelometer.ReveloWifiTestResponse
import com.brasarix.meter.util.ConnectivityUtil
import com.brasarix.models.ConnectionTestFullResult
import com.brasarix.models.SenseError
import com.brasarix.models.meterNetworkConnectionFailed
import com.brasarix.models.noWifi
import com.brasarix.setup.meter.analytics.ConnectionTestOutcomeViewed
import com.brasarix.setup.meter.analytics.LocateMeterConfirmed
import com.brasarix.setup.meter.analytics.WifiNetworkSelected
import com.brasarix.setup.meter.screens.WifiDetails
import io.uniflow.android.AndroidDataFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import timber.log.Timber

class MeterSetupViewModel(
    private val senseAnalyticsDispatcher: SenseAnalyticsDispatcher,
    private val connectivityUtil: ConnectivityUtil,
    private val reveloMeterApiClient: ReveloMeterApiClient,
    private val meterSetupMode: MeterSetupMode,
) :
    AndroidDataFlow(defaultState = MeterSetupState()) {

    // Connection state of the meter, kept outside of MeterSetupState.
    private var meterConnectionState: MeterConnectionState = MeterConnectionState.Disconnected

    // Handles UI event to advance forward
    private val advanceLongLoadingHeadline = MutableSharedFlow<Unit>()

    enum class LongLoadingScreenAction {
        VERIFY_PHONE_NUMBER,
        VERIFY_ACCOUNT_ID,
        VERIFY_OTP,
        CONNECT_METER,
        RETRY_CONNECT_METER,
        METER_CONNECTION_TEST,
        CREATE_ACCOUNT
    }

    enum class MeterConnectionState {
        Disconnected,
        Connecting,
        Connected
    }

    /**
     * Meter WiFi network selected received. Store the selected network and go to its details.
     */
    fun onMeterWifiSelected(reveloWifiItem: ReveloWifiItem?) =
        actionDispatcher.actionOn(MeterSetupState::class) { state ->
            senseAnalyticsDispatcher.triggerEvent(WifiNetworkSelected)
            val newState = state.copy(reveloMeterState = state.reveloMeterState.copy(wifiItem = reveloWifiItem))
            setState(newState)
            navigate(MeterSetupScreen.WifiDetails)
        }

    fun locateMeterContinueClicked() =
        actionDispatcher.actionOn(MeterSetupState::class) { state ->
            senseAnalyticsDispatcher.triggerEvent(LocateMeterConfirmed)
            // With Wi-Fi off, the state is left unchanged and only the error screen is shown.
            if (!connectivityUtil.isWifiEnabled()) {
                navigateToErrorScreen(noWifi)
            } else {
                val newState = state.copy(
                    longLoadingScreenState = LongLoadingScreenState(
                        action = LongLoadingScreenAction.CONNECT_METER,
                    )
                )
                setState(newState)
                navigate(MeterSetupScreen.LongLoadingScreen)
            }
        }

    fun prepareMeterWifiDetails(wifiDetails: WifiDetails) =
        actionDispatcher.actionOn(MeterSetupState::class) { state ->
            setState(
                state.copy(
                    reveloMeterState = state.reveloMeterState.copy(
                        connectRequest = ReveloWifiConnectRequest(wifiDetails.ssid, wifiDetails.password)
                    )
                )
            )
        }

    // Ports still to try for the meter connection test
    private var availablePorts: MutableList<Int> = (5201..5210).toMutableList()

    /**
     * random() throws on an empty list. Callers must check availablePorts.isNotEmpty() first, as
     * the test loop does.
     */
    private fun choosePort(): String {
        val selectedPort = availablePorts.random()
        availablePorts.remove(selectedPort)
        return selectedPort.toString()
    }

    private fun resetAvailablePorts() {
        availablePorts = (5201..5210).toMutableList()
    }

    private var pendingTestResults: ReveloWifiTestResponse? = null

    /**
     * The two types let the catch block tell a failed connect apart from a failed test. The
     * exception message is the error's errorReason, or null.
     */
    class ConnectMeterToWifiError(val error: SenseError?) : Exception(error?.errorReason)
    class ConnectMeterToWifiTestError(val error: SenseError?) : Exception(error?.errorReason)
    private fun navigateToMeterConnectionTestError() {
        senseAnalyticsDispatcher.triggerEvent(ConnectionTestOutcomeViewed(ConnectionTestFullResult.Result.Fail))
        navigate(MeterSetupScreen.MeterConnectionTestError, MeterSetupScreen.MeterWifiList)
    }

    // Connects the meter to the home wifi, then tests that connection on the available ports
    private suspend fun connectMeterToHomeWifi(state: MeterSetupState) {
        // Requires prepareMeterWifiDetails to have run first. A null request throws here, is
        // caught below and, with meterNetworkConnected still false, leads to the generic
        // connection error screen.
        val wifiRequest = state.reveloMeterState.connectRequest!!
        var meterNetworkConnected = false
        try {
            Timber.d("Attempting to connect meter to home wifi")
            val response = reveloMeterApiClient.api.wifiConnect(wifiRequest)
            Timber.d("Wifi connection response: $response")
            if (response.state.equals("ready", ignoreCase = true)) {
                // If the user exits during execution, exit now.
                if (meterConnectionState != MeterConnectionState.Connected) return
                meterNetworkConnected = true
                advanceLongLoadingHeadline()

                // After connecting to wifi, test the connection with chosen port
                var testSuccessful = false
                // Ports are drawn without replacement, so at most ten tests run (5201 through
                // 5210). A success does not refill the pool, so a later call draws from the ports
                // that remain.
                while (!testSuccessful && availablePorts.isNotEmpty()) {
                    val port = choosePort()
                    val testRequest = ReveloWifiTestRequest(
                        host = "wifi-test.example",
                        port = port
                    )
                    Timber.d("Attempting to test meter wifi connection $testRequest")
                    pendingTestResults = reveloMeterApiClient.api.wifiTest(testRequest)
                    Timber.d("wifi connection test response: $pendingTestResults")
                    // A null or blank error counts as a pass, including a null response.
                    if (pendingTestResults?.error.isNullOrBlank()) {
                        testSuccessful = true
                    }
                }
                if (!testSuccessful) {
                    // The pool is refilled only after every port has failed. An exception thrown
                    // by wifiTest skips this and leaves the pool partly used.
                    resetAvailablePorts()
                    // The message carries the error from the last port tried only.
                    throw ConnectMeterToWifiTestError(SenseError(errorReason = "Meter Wifi Connection Test Failed ${pendingTestResults?.error}"))
                }

                // The same exit check is repeated because the test loop also suspends.
                if (meterConnectionState != MeterConnectionState.Connected) return
                Timber.d("disconnecting from meter AP")
                // Leaves the meter access point only after a passing test. On failure the phone
                // stays on that access point.
                connectivityUtil.disconnectFromNetwork()
                senseAnalyticsDispatcher.triggerEvent(ConnectionTestOutcomeViewed(ConnectionTestFullResult.Result.Pass))

                // The state is read again because it may have changed during the suspending calls
                // above.
                val currentState = currentState()
                setState(
                    currentState.copy(
                        longLoadingScreenState = currentState.longLoadingScreenState.copy(
                            headline = currentState.longLoadingScreenState.transitionHeadlines?.successHeadline,
                            isLoading = false,
                        ),
                        reveloMeterState = currentState.reveloMeterState.copy(
                            pendingTestResults = pendingTestResults // remember the test results
                        )
                    )
                )
                // Any other mode stays on the success headline with no navigation.
                when (meterSetupMode) {
                    MeterSetupMode.FirstSetup -> {
                        delay(2000) // Display success message for 2 seconds
                        navigate(MeterSetupScreen.PrepareAccount)
                    }
                    MeterSetupMode.ReconfigureWifi -> {
                        delay(2000) // Display success message for 2 seconds
                        action { navigate(MeterSetupScreen.MeterRegister) }
                    }
                    else -> {}
                }
            } else {
                throw ConnectMeterToWifiError(SenseError(errorReason = "Meter Wifi Connection Failed ${response.error}"))
            }
        } catch (e: Exception) {
            Timber.tag(CrashlyticsTag.MeterSetup.tag).e(e, "Error connecting to wifi")
            // Once the meter is no longer Connected, failures are only logged and no screen is
            // shown.
            if (meterConnectionState != MeterConnectionState.Connected) return
            // If we got to testing, go to the test failure screen.
            if (e is ConnectMeterToWifiTestError || meterNetworkConnected) navigateToMeterConnectionTestError()
            else navigateToErrorScreen(meterNetworkConnectionFailed, MeterSetupScreen.MeterWifiList)
        }
    }
}
