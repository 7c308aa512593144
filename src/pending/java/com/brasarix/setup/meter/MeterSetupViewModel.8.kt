package com.brasarix.setup.meter

import androidx.lifecycle.viewModelScope
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.analytics.SetupSelectWiFi
import com.brasarix.createaccount.model.CreateAccountMeterData
import com.brasarix.meter.MeterManager
import com.brasarix.meter.util.ConnectivityUtil
import com.brasarix.setup.meter.analytics.CreateAccountViewed
import com.brasarix.setup.meter.analytics.HelpScreenViewed
import com.brasarix.setup.meter.analytics.ReconnectWifiConfirmed
import dispatch.core.DispatcherProvider
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.actionOn
import kotlinx.coroutines.launch

class MeterSetupViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val meterManager: MeterManager,
    private val senseAnalyticsDispatcher: SenseAnalyticsDispatcher,
    private val connectivityUtil: ConnectivityUtil,
    private val meterSetupMode: MeterSetupMode,
) : AndroidDataFlow() {

    /**
     * Tells the long loading screen which operation it is waiting on.
     */
    enum class LongLoadingScreenAction {
        VERIFY_PHONE_NUMBER,
        VERIFY_ACCOUNT_ID,
        VERIFY_OTP,
        CONNECT_METER,
        RETRY_CONNECT_METER,
        METER_CONNECTION_TEST,
        CREATE_ACCOUNT
    }

    fun startReconfigureMeterWifi() = actionOn<MeterSetupState> { state ->
        senseAnalyticsDispatcher.triggerEvent(ReconnectWifiConfirmed)
        var newState = state.copy(
            setupVerificationState = state.setupVerificationState.copy(
                meterId = meterManager.meterId
            )
        )
        // The copy carrying meterManager.meterId is stored first and also passed on, so later
        // steps see the meter id.
        setState(newState)
        enableMeterAPForReconfigure(newState, false)
    }

    private fun enableMeterAPForReconfigure(state: MeterSetupState, retry: Boolean) {
        viewModelScope.launch(dispatcherProvider.io) {
            sendDebugReport()
        }
    }

    fun onConnectionTestSkipConfirmClicked() = actionOn<MeterSetupState> {
        // The disconnect happens in every mode; for modes other than the two listed it is the only
        // effect.
        connectivityUtil.disconnectFromNetwork()

        when (meterSetupMode) {
            MeterSetupMode.ReconfigureWifi -> sendEvent(NavigateOutOfSetup)
            MeterSetupMode.FirstSetup -> {
                navigate(MeterSetupScreen.PrepareAccount, MeterSetupScreen.MeterWifiList)
            }
            else -> Unit
        }
    }

    fun onAccountDataEntered(data: CreateAccountInfo) = actionOn<MeterSetupState> { state ->
        var newState = state.copy(
            longLoadingScreenState = LongLoadingScreenState(actionType = LongLoadingScreenAction.CREATE_ACCOUNT),
            createAccountScreenState = CreateAccountScreenState(data)
        )
        // State is set before navigating so the long loading screen finds the CREATE_ACCOUNT
        // action and the entered account data.
        setState(newState)
        navigate(MeterSetupScreen.LongLoadingScreen)
    }

    fun onContinueToCreateAccountClicked() = actionOn<MeterSetupState> { state ->
        senseAnalyticsDispatcher.triggerEvent(CreateAccountViewed)

        // Every value read here must already be set: a null access token, account id, enable-AP
        // response or selected premise throws inside the action and no navigation event is sent.
        val createAccountMeterData = CreateAccountMeterData(
            accessToken = state.accessToken!!,
            userId = state.setupVerificationState.utilityVerificationResponse?.accountId!!,
            utilityType = state.reveloMeterState.meterEnableAPResponse!!.meter.utilityType,
            meterSerialNumber = state.reveloMeterState.meterEnableAPResponse!!.meter.meterSerialNumber,
            premiseAddress = state.selectedPremise!!.address,
            premiseCity = state.selectedPremise!!.city,
            premisePostalCode = state.selectedPremise!!.postalCode,
            premiseState = state.selectedPremise!!.state
        )

        sendEvent(NavigateToCreateAccount(createAccountMeterData))
    }

    fun onIDontSeeMyNetworkClicked() = actionOn<MeterSetupState> {
        senseAnalyticsDispatcher.triggerEvent(HelpScreenViewed(screen = SetupSelectWiFi))
        navigate(MeterSetupScreen.OfflineHelp)
    }

    /**
     * Launched on viewModelScope's default dispatcher, not dispatcherProvider.io.
     */
    fun onSendDebugClicked() = actionOn<MeterSetupState> { viewModelScope.launch { sendDebugReport() } }

    object NavigateOutOfSetup : MeterSetupEvents()
}
