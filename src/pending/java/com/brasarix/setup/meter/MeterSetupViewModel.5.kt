package com.brasarix.setup.meter

import android.os.Build
import androidx.lifecycle.viewModelScope
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.logging.CrashlyticsTag
import com.brasarix.meter.MeterSetupRestService
import com.brasarix.meter.model.Premise
import com.brasarix.meter.util.ConnectivityUtil
import com.brasarix.models.offlineError
import com.brasarix.setup.meter.MeterSetupMode.FirstSetup
import com.brasarix.setup.meter.MeterSetupMode.ReconfigureWifi
import com.brasarix.setup.meter.MeterSetupScreen.ChooseVerification
import com.brasarix.setup.meter.MeterSetupScreen.ConfirmAddress
import com.brasarix.setup.meter.MeterSetupScreen.LocateMeter
import com.brasarix.setup.meter.MeterSetupScreen.LongLoadingScreen
import com.brasarix.setup.meter.MeterSetupScreen.ReconfigureMeterWifi
import com.brasarix.setup.meter.MeterSetupScreen.VerifyOTP
import com.brasarix.setup.meter.analytics.AddressConfirmed
import com.brasarix.setup.meter.analytics.ReadyWifiConfirmed
import com.brasarix.setup.meter.analytics.VerificationMethodSelected
import com.brasarix.utils.BuildVersionProvider
import dispatch.core.DispatcherProvider
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.actionOn
import kotlinx.coroutines.launch
import timber.log.Timber

class MeterSetupViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val meterSetupService: MeterSetupRestService,
    private val senseAnalyticsDispatcher: SenseAnalyticsDispatcher,
    private val connectivityUtil: ConnectivityUtil,
    private val buildVersionProvider: BuildVersionProvider,
    private val meterSetupMode: MeterSetupMode
) : AndroidDataFlow() {

    enum class LongLoadingScreenAction {
        VERIFY_PHONE_NUMBER,
        VERIFY_ACCOUNT_ID,
        VERIFY_OTP,
        CONNECT_METER,
        RETRY_CONNECT_METER,
        METER_CONNECTION_TEST,
        CREATE_ACCOUNT
    }

    enum class RetryAction {
        LoadUtilityProviders,
        GenerateOTP,
        CreateAccount
    }

    enum class SetupVerificationMethod(val type: String) {
        EMAIL("email"), CALL("call"), TEXT("text")
    }

    object ShowCodeSentSnackbar : MeterSetupEvents()

    fun onVerificationMethodSelected(verificationMethod: SetupVerificationMethod) {
        actionOn<MeterSetupState> { state ->
            senseAnalyticsDispatcher.triggerEvent(VerificationMethodSelected(verificationMethod))
            val newState = state.copy(
                setupVerificationState = state.setupVerificationState.copy(
                    setupVerificationMethod = verificationMethod
                )
            )
            setState(newState)
            // The OTP request runs in the background, so the screen opens at once. A later failure
            // still moves to the error screen. newState is passed so the request sees the method
            // just chosen.
            generateOTP(newState)
            navigate(VerifyOTP)
        }
    }

    fun resendOTP() {
        actionOn<MeterSetupState> { state ->
            generateOTP(state)
            // The snackbar is sent as soon as the request is launched, so it shows even if the
            // request later fails.
            sendEvent(ShowCodeSentSnackbar)
        }
    }

    private fun generateOTP(originalState: MeterSetupState) {
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                // All three !! values must already be set. A null throws inside the try and is
                // handled like any other request error.
                meterSetupService.generateOTP(
                    originalState.selectedUtility!!.utilityType,
                    originalState.setupVerificationState.utilityVerificationResponse!!.accountId,
                    originalState.setupVerificationState.setupVerificationMethod!!.type
                )
            } catch (e: Exception) {
                val error = e.toSetupError(connectivityUtil)
                Timber.tag(CrashlyticsTag.MeterSetup.tag).e(e, "Error Sending Verification Method: $error")
                // When offline, keep a retry state that resumes at the OTP screen
                if (error == offlineError) {
                    setState(
                        currentState().copy(
                            autoRetryState = AutoRetryState(
                                stateAfterProgressFinishes = originalState,
                                retryNavScreen = VerifyOTP,
                                exitOnFailScreen = ChooseVerification,
                                retryAction = RetryAction.GenerateOTP
                            )
                        )
                    )
                }
                navigateToErrorScreen(error, ChooseVerification)
            }
        }
    }

    fun onOTPCodeEntered(code: String) {
        actionOn<MeterSetupState> { state ->
            setState(
                state.copy(
                    longLoadingScreenState = LongLoadingScreenState(action = LongLoadingScreenAction.VERIFY_OTP),
                    setupVerificationState = state.setupVerificationState.copy(code = code)
                )
            )
            // This records the code and the VERIFY_OTP action only. No service call is made here.
            navigate(LongLoadingScreen, VerifyOTP)
        }
    }

    fun onAddressConfirmed(premise: Premise) {
        actionOn<MeterSetupState> { state ->
            senseAnalyticsDispatcher.triggerEvent(AddressConfirmed)
            val newState = state.copy(
                premise = premise,
                setupVerificationState = state.setupVerificationState.copy(meterId = premise.meterId)
            )
            setState(newState)
            enableMeterAP(newState, false)
        }
    }

    private fun enableMeterAP(state: MeterSetupState, isRetry: Boolean) {
        viewModelScope.launch(dispatcherProvider.io) {
            var retryState = getConnectMeterRetryState(state)
            if (isRetry) {
                // On a retry, the snapshot that is restored afterwards carries this retry state
                // itself, so a later failure can retry again. A first attempt restores the state
                // without it.
                retryState = retryState.copy(
                    stateAfterProgressFinishes = state.copy(autoRetryState = retryState)
                )
            }
            // The state is built from currentState() with CONNECT_METER, while the retry snapshot
            // holds RETRY_CONNECT_METER.
            setState(
                currentState().copy(
                    longLoadingScreenState = LongLoadingScreenState(
                        action = LongLoadingScreenAction.CONNECT_METER
                    ),
                    autoRetryState = retryState
                )
            )
            navigate(LongLoadingScreen)
        }
    }

    fun readyWifiContinueClicked() {
        actionOn<MeterSetupState> {
            senseAnalyticsDispatcher.triggerEvent(ReadyWifiConfirmed)
            navigate(LocateMeter)
        }
    }

    private fun getConnectMeterRetryState(state: MeterSetupState) = AutoRetryState(
        stateAfterProgressFinishes = state.copy(
            longLoadingScreenState = state.longLoadingScreenState.copy(
                action = LongLoadingScreenAction.RETRY_CONNECT_METER
            )
        ),
        retryNavScreen = LongLoadingScreen,
        exitOnFailScreen = ConfirmAddress
    )

    private fun getConnectMeterRetryStateForReconfigureWifi(state: MeterSetupState) = AutoRetryState(
        stateAfterProgressFinishes = state.copy(
            longLoadingScreenState = state.longLoadingScreenState.copy(
                action = LongLoadingScreenAction.RETRY_CONNECT_METER
            )
        ),
        retryNavScreen = LongLoadingScreen,
        exitOnFailScreen = ReconfigureMeterWifi
    )

    /**
     * Any other mode makes no retry.
     */
    internal fun retryConnectMeter(state: MeterSetupState) = when (meterSetupMode) {
        FirstSetup -> enableMeterAP(state, true)
        ReconfigureWifi -> enableMeterAPForReconfigure(state, true)
        else -> Unit
    }

    internal fun beginMeterConnection() {
        // The meter is connected only on API 29 (Q) and above. Older versions do nothing here.
        if (buildVersionProvider.getSdkInt() >= Build.VERSION_CODES.Q) {
            connectToMeter()
        }
    }
}
