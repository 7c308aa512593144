package com.brasarix.setup.meter

import androidx.lifecycle.viewModelScope
import com.brasarix.analytics.HelpScreen
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.logging.CrashlyticsTag
import com.brasarix.meter.MeterSetupRestService
import com.brasarix.meter.model.Utility
import com.brasarix.meter.util.ConnectivityUtil
import com.brasarix.models.offlineError
import com.brasarix.setup.SetupPath
import com.brasarix.setup.meter.MeterSetupScreen.ChooseSetupPath
import com.brasarix.setup.meter.MeterSetupScreen.EnterPhoneNumber
import com.brasarix.setup.meter.MeterSetupScreen.LongLoadingScreen
import com.brasarix.setup.meter.MeterSetupScreen.PrepareSetup
import com.brasarix.setup.meter.MeterSetupScreen.SelectUtility
import com.brasarix.setup.meter.MeterSetupViewModel.LongLoadingScreenAction.VERIFY_PHONE_NUMBER
import com.brasarix.setup.meter.MeterSetupViewModel.RetryAction.LoadUtilityProviders
import com.brasarix.setup.meter.analytics.HelpScreenViewed
import com.brasarix.setup.meter.analytics.SetupPathSelected
import com.brasarix.setup.meter.analytics.UtilitySelected
import com.brasarix.setup.meter.screens.AccountValidationType
import dispatch.core.DispatcherProvider
import io.uniflow.android.AndroidDataFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class MeterSetupViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val meterSetupService: MeterSetupRestService,
    private val senseAnalyticsDispatcher: SenseAnalyticsDispatcher,
    private val connectivityUtil: ConnectivityUtil
) : AndroidDataFlow() {

    fun openURL(url: String) = action { sendEvent(OpenURLString(url)) }
    /**
     * Both overloads log the help screen view before opening the link: this one takes a resource
     * id, the other a plain URL.
     */
    fun openHelpURL(helpScreen: HelpScreen, urlRes: Int) = action {
        senseAnalyticsDispatcher.triggerEvent(HelpScreenViewed(helpScreen))
        sendEvent(OpenURLRes(urlRes))
    }

    fun openHelpURL(helpScreen: HelpScreen, url: String) = action {
        senseAnalyticsDispatcher.triggerEvent(HelpScreenViewed(helpScreen))
        sendEvent(OpenURLString(url))
    }

    /**
     * Runs only while the current state is a MeterSetupState. The analytics event is sent before
     * any navigation, whichever path is chosen.
     */
    fun setupPathSelected(setupPath: SetupPath) = actionDispatcher.actionOn(MeterSetupState::class) {
        senseAnalyticsDispatcher.triggerEvent(SetupPathSelected(setupPath))
        when (setupPath) {
            SetupPath.Monitor -> {
                sendEvent(NavigateToMonitorSetup)
            }
            SetupPath.Meter -> navigate(PrepareSetup)
        }
    }

    fun loadUtilityProviders() {
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                // Clear any earlier list and show loading before the request starts.
                val loadingState = currentState()
                setState(
                    loadingState.copy(
                        confirmUtilityState = loadingState.confirmUtilityState.copy(
                            isLoadingUtilities = true,
                            utilitiesList = emptyList()
                        )
                    )
                )
                val utilities = meterSetupService.getUtilities()
                // Re-read the state after the request returns so changes made while it was in
                // flight are not overwritten by the earlier snapshot.
                val loadedState = currentState()
                setState(
                    loadedState.copy(
                        confirmUtilityState = loadedState.confirmUtilityState.copy(
                            isLoadingUtilities = false,
                            utilitiesList = utilities
                        )
                    )
                )
            } catch (e: Exception) {
                // Convert the error once, so the log message and the offline check use the same
                // value.
                val error = e.toSetupError(connectivityUtil)
                Timber.tag(CrashlyticsTag.MeterSetup.tag)
                    .e(e, "Error Loading Utility Providers: $error")
                val state = currentState()
                setState(
                    state.copy(
                        // Offline errors keep a state to retry loading the utilities from
                        autoRetryState = if (error == offlineError) {
                            // Offline errors keep a copy of the current state with
                            // isLoadingUtilities set, plus SelectUtility, ChooseSetupPath and
                            // LoadUtilityProviders, so loading can be retried. Any other error
                            // leaves the existing autoRetryState unchanged.
                            AutoRetryState(
                                state.copy(confirmUtilityState = ConfirmUtilityScreenState(isLoadingUtilities = true)),
                                SelectUtility,
                                ChooseSetupPath,
                                LoadUtilityProviders
                            )
                        } else state.autoRetryState,
                        confirmUtilityState = ConfirmUtilityScreenState(),
                    )
                )
                // Runs after the utility state has been reset to its defaults, so the error screen
                // never sees a loading flag left on.
                navigateToErrorScreen(error, ChooseSetupPath)
            }
        }
    }

    /**
     * Store the chosen utility before moving on to phone number entry.
     */
    fun onUtilitySelected(utility: Utility) = actionDispatcher.actionOn(MeterSetupState::class) { state ->
        senseAnalyticsDispatcher.triggerEvent(UtilitySelected(utility.name))
        setState(
            state.copy(
                utility = utility
            )
        )
        navigate(EnterPhoneNumber)
    }

    /**
     * Store the phone number as the account id, with its type and the VERIFY_PHONE_NUMBER action,
     * before navigating, so LongLoadingScreen opens with all of them set.
     */
    fun onPhoneNumberInputComplete(phoneNumber: String) =
        actionDispatcher.actionOn(MeterSetupState::class) { state ->
        setState(
            state.copy(
                validateAccountState = state.validateAccountState.copy(
                    id = phoneNumber,
                    type = AccountValidationType.PhoneNumber
                ),
                longLoadingScreenState = state.longLoadingScreenState.copy(action = VERIFY_PHONE_NUMBER)
            )
        )
        navigate(LongLoadingScreen)
    }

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
        LoadUtilityProviders, GenerateOTP, CreateAccount
    }

    object NavigateToMonitorSetup : MeterSetupEvents()
}
