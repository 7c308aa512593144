package com.brasarix.setup.meter

import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.logging.CrashlyticsTag
import com.brasarix.meter.MeterManager
import com.brasarix.meter.model.Utility
import com.brasarix.meter.util.ConnectivityUtil
import com.brasarix.models.SenseError
import com.brasarix.models.offlineError
import com.brasarix.setup.meter.analytics.AccountCreated
import com.brasarix.strings.util.StringResParams
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIState
import timber.log.Timber

class MeterSetupViewModel(
    private val meterManager: MeterManager,
    private val connectivityUtil: ConnectivityUtil,
    private val senseAnalyticsDispatcher: SenseAnalyticsDispatcher
) : AndroidDataFlow() {

    /**
     * Runs on a MeterSetupState receiver, so each copy() below builds on that snapshot. State set
     * elsewhere while the request is in flight is overwritten.
     */
    suspend fun MeterSetupState.createAccount() {
        try {
            // Any missing prerequisite makes one of these !! throw. The catch below handles it
            // like a failed request, so the user gets an error screen instead of a crash.
            val createAccountInfo = createAccountScreenState.data!!
            val accessToken = accessToken!!
            val accountId = setupVerificationState.utilityVerificationResponse?.accountId!!
            val utilityType = reveloMeterState.meterEnableAPResponse!!.meter.utilityType
            val meterSerialNumber = reveloMeterState.meterEnableAPResponse.meter.meterSerialNumber
            val selectedPremise = selectedPremise!!

            Timber.d("Attempting to Create Meter Account")
            meterManager.createMeterAccount(
                email = createAccountInfo.email,
                password = createAccountInfo.password,
                timeZone = createAccountInfo.timeZone,
                optIn = createAccountInfo.optIn,
                accessToken = accessToken,
                accountId = accountId,
                utilityType = utilityType,
                meterSerialNumber = meterSerialNumber,
                premiseAddress = selectedPremise.address,
                premiseCity = selectedPremise.city,
                premisePostalCode = selectedPremise.postalCode,
                premiseState = selectedPremise.state
            )

            // The headline is null when transitionHeadlines is null.
            setState(
                copy(
                    longLoadingScreenState = longLoadingScreenState.copy(
                        headline = longLoadingScreenState.transitionHeadlines?.successHeadline,
                        isLoading = false
                    )
                )
            )
            senseAnalyticsDispatcher.triggerEvent(AccountCreated)
            sendEvent(MeterSetupComplete)
        } catch (e: Exception) {
            val error = e.toSetupError(connectivityUtil)
            Timber.tag(CrashlyticsTag.MeterSetup.tag)
                .e(e, "Error Creating Meter Account -- SetupError $error")
            setState(
                copy(
                    // Only an offline failure sets up an automatic retry of account creation
                    autoRetryState = if (error == offlineError) {
                        // Captures the state from before the failure so a retry can restore it,
                        // reopening CreateAccount above PrepareAccount.
                        AutoRetryState(
                            this,
                            MeterSetupScreen.CreateAccount,
                            MeterSetupScreen.PrepareAccount,
                            RetryAction.CreateAccount
                        )
                    } else {
                        // Other errors leave any earlier retry setup as it was instead of clearing
                        // it.
                        autoRetryState
                    }
                )
            )

            // Runs after setState, so the retry state is already recorded when the error screen
            // opens.
            navigateToErrorScreen(error, MeterSetupScreen.CreateAccount)
        }
    }

    object MeterSetupComplete : MeterSetupEvents()

    /**
     * Throws instead of returning null when the current state is some other UIState.
     */
    fun currentState(): MeterSetupState = (state as? MeterSetupState)
        ?: throw IllegalStateException(
            "Meter setup state cannot be cast to ${MeterSetupState::class.simpleName}." +
                " This should not happen and signifies a bug"
        )

    data class ConfirmUtilityScreenState(
        val isLoadingUtilities: Boolean = false,
        val utilityProviders: List<Utility> = emptyList()
    ) : UIState()

    data class CreateAccountScreenState(
        val data: CreateAccountInfo? = null
    )

    enum class RetryAction {
        LoadUtilityProviders,
        GenerateOTP,
        CreateAccount
    }

    data class AutoRetryState(
        val stateToReset: MeterSetupState,
        val navigateToScreen: MeterSetupScreen,
        val popUpToScreen: MeterSetupScreen,
        val action: RetryAction? = null
    )

    data class LongLoadingHeadline(
        val text: StringResParams,
        val displayTime: Long? = 5000L
    )

    enum class LongLoadingScreenAction {
        VERIFY_PHONE_NUMBER,
        VERIFY_ACCOUNT_ID,
        VERIFY_OTP,
        CONNECT_METER,
        RETRY_CONNECT_METER,
        METER_CONNECTION_TEST,
        CREATE_ACCOUNT
    }

    /**
     * The message is null when error is null.
     */
    class ConnectMeterToWifiError(val error: SenseError?) :
        Exception(error?.errorReason)

    class ConnectMeterToWifiTestError(val error: SenseError?) :
        Exception(error?.errorReason)
}
