/*
 * Drives the utility meter setup flow as a uniflow view model: one immutable MeterSetupState is
 * copied and replaced through setState, and every screen change goes through navigate or
 * navigateToErrorScreen. Screen callbacks run as uniflow actions, while the long network steps
 * (loading utilities, verifying the account and OTP, joining the meter access point, connecting
 * and testing the meter's home wifi, creating the account) run on the io dispatcher and call
 * currentState() again after they suspend. Failures become SetupErrors; an offline failure also
 * stores an AutoRetryState snapshot, which retryAction later restores, navigates to and reruns.
 * The long loading screen steps through a headline list chosen by its action and ends on a success
 * headline. Private fields carry the pairing failure count, the meter connection state, the last
 * test results and the pool of test ports from one call to the next.
 */
package com.brasarix.setup.meter

import androidx.lifecycle.SavedStateHandle
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.featureflags.FeatureFlags
import com.brasarix.featureflags.usecase.IsRemoteFeatureFlagEnabled
import com.brasarix.meter.MeterConnectionTestUploader
import com.brasarix.meter.MeterManager
import com.brasarix.meter.MeterSetupRestService
import com.brasarix.meter.ReveloMeterApiClient
import com.brasarix.meter.model.revelometer.ReveloWifiTestResponse
import com.brasarix.meter.util.ConnectivityUtil
import com.brasarix.models.SetupError
import com.brasarix.models.SetupErrorButtons
import com.brasarix.settings.SenseSettings
import com.brasarix.settings.TOS_ACCEPTANCE_DATE
import com.brasarix.utils.BuildVersionProvider
import dispatch.core.DispatcherProvider
import io.uniflow.android.AndroidDataFlow
import io.uniflow.android.AndroidDataFlowConfig
import io.uniflow.core.dispatcher.UniFlowDispatcher
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import timber.log.Timber
import androidx.lifecycle.viewModelScope
import com.brasarix.analytics.HelpScreen
import com.brasarix.logging.CrashlyticsTag
import com.brasarix.meter.model.Utility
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
import kotlinx.coroutines.launch
import com.brasarix.strings.R.string
import com.brasarix.strings.util.StringResParams
import io.uniflow.core.flow.actionOn
import kotlin.time.Duration
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import com.brasarix.analytics.ErrorType
import com.brasarix.analytics.ErrorType.UTILITY_TROUBLE_CONNECTING
import com.brasarix.analytics.ErrorType.VERIFICATION_INVALID
import com.brasarix.analytics.ErrorType.VERIFICATION_LOCKED
import com.brasarix.meter.model.UtilityVerificationResponse
import com.brasarix.setup.meter.MeterSetupScreen.ChooseVerification
import com.brasarix.setup.meter.MeterSetupScreen.ConfirmAddress
import com.brasarix.setup.meter.MeterSetupScreen.EnterAccountNumber
import com.brasarix.setup.meter.MeterSetupScreen.SelectAccount
import com.brasarix.setup.meter.MeterSetupScreen.VerifyOTP
import com.brasarix.setup.meter.analytics.AccountSelected
import com.brasarix.setup.meter.analytics.AccountValidationSubmitted
import android.os.Build
import com.brasarix.meter.model.Premise
import com.brasarix.setup.meter.MeterSetupMode.FirstSetup
import com.brasarix.setup.meter.MeterSetupMode.ReconfigureWifi
import com.brasarix.setup.meter.MeterSetupScreen.LocateMeter
import com.brasarix.setup.meter.MeterSetupScreen.ReconfigureMeterWifi
import com.brasarix.setup.meter.analytics.AddressConfirmed
import com.brasarix.setup.meter.analytics.ReadyWifiConfirmed
import com.brasarix.setup.meter.analytics.VerificationMethodSelected
import com.brasarix.meter.model.revelometer.toReveloWifiList
import com.brasarix.models.defaultSetupErrorButtons
import com.brasarix.models.meterConnectionFailed
import com.brasarix.models.meterConnectionLost
import com.brasarix.models.meterWifiListFailed
import com.brasarix.setup.meter.analytics.MeterPairedViewed
import com.brasarix.setup.meter.analytics.SearchForMeterViewed
import com.brasarix.meter.model.revelometer.ReveloWifiConnectRequest
import com.brasarix.meter.model.revelometer.ReveloWifiItem
import com.brasarix.meter.model.revelometer.ReveloWifiTestRequest
import com.brasarix.models.ConnectionTestFullResult
import com.brasarix.models.SenseError
import com.brasarix.models.meterNetworkConnectionFailed
import com.brasarix.models.noWifi
import com.brasarix.setup.meter.analytics.ConnectionTestOutcomeViewed
import com.brasarix.setup.meter.analytics.LocateMeterConfirmed
import com.brasarix.setup.meter.analytics.WifiNetworkSelected
import com.brasarix.setup.meter.screens.WifiDetails
import com.brasarix.analytics.SetupSelectWiFi
import com.brasarix.createaccount.model.CreateAccountMeterData
import com.brasarix.setup.meter.analytics.CreateAccountViewed
import com.brasarix.setup.meter.analytics.ReconnectWifiConfirmed
import com.brasarix.setup.meter.analytics.AccountCreated
import io.uniflow.core.flow.data.UIState
import io.uniflow.core.flow.data.UIEvent
import com.brasarix.createaccount.model.CreateAccountData
import com.brasarix.meter.model.MeterEnableApResponse
import com.brasarix.meter.model.VerifyOTPResponse

/**
 * Built by injection. The saved-state key "meterSetupMode" picks the start screen: a missing value
 * counts as FirstSetup and opens TermsOfService, while ReconfigureWifi opens ReconfigureMeterWifi.
 * An optional "dispatcher" entry replaces uniflow's io dispatcher for actions.
 */
class MeterSetupViewModel @Inject constructor(
	internal val dispatcherProvider: DispatcherProvider,
	private val senseSettings: SenseSettings,
	private val meterManager: MeterManager,
	internal val meterSetupService: MeterSetupRestService,
	internal val senseAnalyticsDispatcher: SenseAnalyticsDispatcher,
	internal val connectivityUtil: ConnectivityUtil,
	private val isRemoteFeatureFlagEnabled: IsRemoteFeatureFlagEnabled,
	internal val reveloMeterApiClient: ReveloMeterApiClient,
	private val buildVersionProvider: BuildVersionProvider,
	private val connectionTestUploader: MeterConnectionTestUploader,
	savedStateHandle: SavedStateHandle,
) : AndroidDataFlow(
	defaultState = MeterSetupState(
		startDestination = when (savedStateHandle.get<MeterSetupMode>("meterSetupMode") ?: MeterSetupMode.FirstSetup) {
			MeterSetupMode.FirstSetup -> MeterSetupScreen.TermsOfService
			MeterSetupMode.ReconfigureWifi -> MeterSetupScreen.ReconfigureMeterWifi
		},
	),
	config = AndroidDataFlowConfig(
		dispatcher = savedStateHandle.get<CoroutineDispatcher>("dispatcher")
			?: UniFlowDispatcher.dispatcher.io(),
	),
) {
	// Counts meter access point "unavailable" callbacks in a row. onMeterConnected sets it back to
	// 0, and onMeterConnectionUnavailable sets it back to 0 when it reaches 4.
	private var pairingFailedCount = 0

	// Holds the latest wifiTest response and is overwritten on each port attempt, so after a
	// failed run it holds the last failing port's result. onCleared uploads whatever it holds.
	private var pendingTestResults: ReveloWifiTestResponse? = null

	// Set to Connecting while the phone joins the meter access point, to Connected on success, and
	// to Disconnected on unavailable or lost. getMeterWifiList and connectMeterToHomeWifi check it
	// after their suspending calls and stop quietly when it is not Connected, so a late result
	// never replaces the error screen that the disconnect handler opened.
	private var meterConnectionState = MeterConnectionState.Disconnected

	enum class MeterConnectionState {
		Disconnected,
		Connecting,
		Connected,
	}

	// Tells retryAction which call to rerun after it restores the stored state. A null action in
	// AutoRetryState means restore and navigate only.
	enum class RetryAction {
		LoadUtilityProviders,
		GenerateOTP,
		CreateAccount,
	}

	// Sent when the remote MeterSetup flag is off at terms acceptance, or when the user picks the
	// Monitor path.
	object NavigateToMonitorSetup : MeterSetupEvents()

	// Emits whenever pending screen transitions should be stopped.
	internal val stopScreenTransitions = MutableSharedFlow<Unit>()

	// Emits whenever the long loading headline should advance.
	private val advanceLongLoadingHeadline = MutableSharedFlow<Unit>()

	// Read with the same key and default as the start destination. It decides which retry state is
	// stored after a pairing failure and where the flow ends after a wifi test passes or is
	// skipped.
	private val meterSetupMode: MeterSetupMode =
		savedStateHandle.get<MeterSetupMode>("meterSetupMode") ?: MeterSetupMode.FirstSetup

	// Ports 5201 through 5210, ten in all, used for the meter's wifi connection test. choosePort
	// removes each port it hands out, so one run never tries a port twice. The pool is refilled
	// only after every remaining port has failed.
	private var availablePorts = (5201..5210).toMutableList()

	// The flow's emit is a suspend call, but the wifi callbacks that use this are plain lambdas,
	// so the emit is queued as an action. Because the shared flow has no replay, only collectors
	// that are active at that moment see the signal.
	private fun stopScreenTransitions() {
		action {
			stopScreenTransitions.emit(Unit)
		}
	}

	// Called by connectMeterToHomeWifi once the meter reports "ready". This releases the
	// METER_CONNECTION_TEST first headline, which has no display time and waits for this signal.
	private fun advanceLongLoadingHeadline() {
		action {
			advanceLongLoadingHeadline.emit(Unit)
		}
	}

	// If a wifi test ever ran, its results are uploaded under the meter serial before the view
	// model goes away. Without an enable-AP response or serial number, nothing is uploaded.
	override fun onCleared() {
		pendingTestResults?.let { results ->
			currentState().reveloMeterState.meterEnableAPResponse?.meter?.meterSerialNumber?.let {
				connectionTestUploader(it, results)
			}
		}
		super.onCleared()
	}

	fun onTOSAccepted() {
		actionOn<MeterSetupState> {
			// Stores the acceptance time as epoch milliseconds from Date().time.
			senseSettings.update(TOS_ACCEPTANCE_DATE, Date().time)
			// if meter setup flag is true, we move to the next screen, else we move to the monitor setup
			if (isRemoteFeatureFlagEnabled(FeatureFlags.MeterSetup)) {
				navigate(MeterSetupScreen.ChooseSetupPath)
			} else {
				sendEvent(
					NavigateToMonitorSetup,
				)
			}
		}
	}

	// Queues navigation as an action, so it runs after state updates that were queued before it
	// and sees the state as it is then. A null popUpToScreen is passed on unchanged.
	fun navigate(
		screen: MeterSetupScreen,
		popUpToScreen: MeterSetupScreen? = null,
	) {
		actionOn<MeterSetupState> { state ->
			navigateWithState(state, screen, popUpToScreen)
		}
	}

	// Every failure path uses this. popUpToScreen and errorButtons both default to null.
	internal fun navigateToErrorScreen(
		error: SetupError,
		popUpToScreen: MeterSetupScreen? = null,
		errorButtons: SetupErrorButtons? = null,
	) {
		actionOn<MeterSetupState> { state ->
			// The error and its buttons are stored before the error screen opens, so it finds
			// them on arrival; leaving it pops up to popUpToScreen.
			setState(
				state.copy(
					setupErrorScreenState = SetupErrorScreenState(
						error = error,
						errorButtons = errorButtons,
					),
				),
			)
			navigate(MeterSetupScreen.ErrorScreen, popUpToScreen)
		}
	}

	// Does nothing when no AutoRetryState is stored. Otherwise it restores the snapshot with
	// autoRetryState cleared, so another retry needs a new failure, then navigates and reruns the
	// action. Example: an offline utility load stored a snapshot with isLoadingUtilities true, so
	// this opens SelectUtility, pops to ChooseSetupPath, and calls loadUtilityProviders again.
	fun retryAction() {
		actionOn<MeterSetupState> { state ->
			val autoRetry = state.autoRetryState ?: return@actionOn

			setState(autoRetry.stateToReset.copy(autoRetryState = null))
			navigate(
				autoRetry.navigateToScreen,
				autoRetry.popUpToScreen,
			)

			when (autoRetry.action) {
				RetryAction.LoadUtilityProviders -> loadUtilityProviders()
				// Reads currentState() after the setState above, so the OTP request uses the
				// restored snapshot's utility, account and verification method.
				RetryAction.GenerateOTP -> generateOTP(currentState())
				RetryAction.CreateAccount -> {
					Timber.d("Retrying Create Account")
					// createAccount is an extension on MeterSetupState, so it reads every field
					// from the restored snapshot it is called on.
					currentState().createAccount()
				}
				// verifyAccountId, verifyOTP and the meter connection retry states store no
				// action, so for them the retry is the restore and the navigation alone.
				null -> {}
			}
		}
	}
	// urlRes is a resource id; opening the link is left to whoever handles the OpenURLRes event.
	fun openURL(urlRes: Int) {
		action {
			sendEvent(event = OpenURLRes(urlRes))
		}
	}

    fun openURL(url: String) = action { sendEvent(OpenURLString(url)) }
    // The analytics event is triggered before the URL event is sent, in both overloads.
    fun openHelpURL(helpScreen: HelpScreen, urlRes: Int) = action {
        senseAnalyticsDispatcher.triggerEvent(HelpScreenViewed(helpScreen))
        sendEvent(OpenURLRes(urlRes))
    }

    fun openHelpURL(helpScreen: HelpScreen, url: String) = action {
        senseAnalyticsDispatcher.triggerEvent(HelpScreenViewed(helpScreen))
        sendEvent(OpenURLString(url))
    }

    // Logs the chosen path first. Monitor leaves the meter flow through an event; Meter goes on to
    // PrepareSetup.
    fun setupPathSelected(setupPath: SetupPath) = actionDispatcher.actionOn(MeterSetupState::class) {
        senseAnalyticsDispatcher.triggerEvent(SetupPathSelected(setupPath))
        when (setupPath) {
            SetupPath.Monitor -> {
                sendEvent(NavigateToMonitorSetup)
            }
            SetupPath.Meter -> navigate(PrepareSetup)
        }
    }

    // Runs in viewModelScope on the io dispatcher rather than as an action. Clearing the list and
    // setting the loading flag first lets the selection screen show loading with no stale entries.
    // After the request it reads currentState() again, so fields changed while it waited are kept.
    fun loadUtilityProviders() {
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                val loadingState = currentState()
                setState(
                    loadingState.copy(
                        confirmUtilityState = loadingState.confirmUtilityState.copy(
                            isLoadingUtilities = true,
                            utilityProviders = emptyList()
                        )
                    )
                )
                val utilities = meterSetupService.getUtilities()
                val loadedState = currentState()
                setState(
                    loadedState.copy(
                        confirmUtilityState = loadedState.confirmUtilityState.copy(
                            isLoadingUtilities = false,
                            utilityProviders = utilities
                        )
                    )
                )
            } catch (e: Exception) {
                // The exception is mapped to a SetupError with connectivity in view, and the
                // result decides both the retry state and the error screen.
                val error = e.toSetupError(connectivityUtil)
                Timber.tag(CrashlyticsTag.MeterSetup.tag)
                    .e(e, "Error Loading Utility Providers: $error")
                val state = currentState()
                // Any failure resets confirmUtilityState to its defaults, not loading and empty. A
                // non-offline failure keeps whatever retry state was already stored.
                setState(
                    state.copy(
                        // Offline errors keep a state to retry loading the utilities from
                        autoRetryState = if (error == offlineError) {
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
                // Leaving the error screen pops back to ChooseSetupPath.
                navigateToErrorScreen(error, ChooseSetupPath)
            }
        }
    }

    // The stored utility supplies utilityType for account verification, OTP generation and
    // verification, and its name for the linking headline.
    fun onUtilitySelected(utility: Utility) = actionDispatcher.actionOn(MeterSetupState::class) { state ->
        senseAnalyticsDispatcher.triggerEvent(UtilitySelected(utility.name))
        setState(
            state.copy(
                selectedUtility = utility
            )
        )
        navigate(EnterPhoneNumber)
    }

    // The phone number becomes the account identifier with type PhoneNumber. VERIFY_PHONE_NUMBER
    // tells the long loading screen which headlines to show and which work to run.
    fun onPhoneNumberInputComplete(phoneNumber: String) =
        actionDispatcher.actionOn(MeterSetupState::class) { state ->
        setState(
            state.copy(
                validateAccountState = state.validateAccountState.copy(
                    accountIdentifier = phoneNumber,
                    accountValidationType = AccountValidationType.PhoneNumber
                ),
                longLoadingScreenState = state.longLoadingScreenState.copy(action = VERIFY_PHONE_NUMBER)
            )
        )
        navigate(LongLoadingScreen)
    }

    // Each value picks a headline set in setLongLoadingScreenHeadlines. Both verify actions share
    // one set, and CONNECT_METER shares one with RETRY_CONNECT_METER.
    enum class LongLoadingScreenAction {
        VERIFY_PHONE_NUMBER,
        VERIFY_ACCOUNT_ID,
        VERIFY_OTP,
        CONNECT_METER,
        RETRY_CONNECT_METER,
        METER_CONNECTION_TEST,
        CREATE_ACCOUNT
    }

    fun onAccountNumberInputComplete(accountNumber: String) {

        // Mirrors the phone number path, but with type AccountNumber and the VERIFY_ACCOUNT_ID
        // action.
        actionOn<MeterSetupState> { state ->
            setState(
                state.copy(
                    validateAccountState = state.validateAccountState.copy(
                        accountIdentifier = accountNumber,
                        accountValidationType = AccountValidationType.AccountNumber,
                    ),
                    longLoadingScreenState = state.longLoadingScreenState.copy(
                        action = LongLoadingScreenAction.VERIFY_ACCOUNT_ID
                    )
                )
            )
            navigate(MeterSetupScreen.LongLoadingScreen)
        }

    }

    // Takes the state as it is when the action runs and hands that snapshot to
    // loadLongLoadingScreen in viewModelScope on the io dispatcher, so the work continues after
    // the action returns.
    fun startLoadingScreen() {
        actionOn<MeterSetupState> { state ->
            viewModelScope.launch(dispatcherProvider.io) {
                loadLongLoadingScreen(state)
            }
        }
    }

    // Maps the action to its headline list and success headline. A null action stores null
    // transitions, which makes handleLongLoadingScreenTransitionsAsync return null. The state
    // written here is built from the passed snapshot, not from currentState().
    internal suspend fun setLongLoadingScreenHeadlines(state: MeterSetupState) {
        val transitionHeadlines = when (state.longLoadingScreenState.action) {
            null -> {
                null
            }
            // These headlines use the default display time of 5000 ms. The linking text takes the
            // selected utility's name, which is null when no utility is set.
            LongLoadingScreenAction.VERIFY_PHONE_NUMBER, LongLoadingScreenAction.VERIFY_ACCOUNT_ID ->
                LongLoadingTransitions(
                    listOf(
                        LongLoadingHeadline(
                            text = StringResParams(
                                string.linking_to_utility,
                                state.selectedUtility?.name
                            )
                        ),
                        LongLoadingHeadline(
                            text = StringResParams(
                                string.still_working_to_link
                            )
                        )
                    ),
                    successHeadline = StringResParams(
                        string.linked
                    )
                )
            LongLoadingScreenAction.VERIFY_OTP ->
                LongLoadingTransitions(
                    listOf(
                        LongLoadingHeadline(
                            text = StringResParams(
                                string.verifying_ellipses
                            )
                        ),
                        LongLoadingHeadline(
                            text = StringResParams(
                                string.still_working_verify
                            )
                        )
                    ),
                    successHeadline = StringResParams(
                        string.verified
                    )
                )
            // Each headline is waited on before the next one appears, and the last one's own time
            // is never waited on. So the pairing texts change at 10 s, 25 s and 40 s, and the
            // fourth text stays until a success or error replaces it. The ssid is null when no
            // enable-AP response is stored.
            LongLoadingScreenAction.CONNECT_METER, LongLoadingScreenAction.RETRY_CONNECT_METER -> {
                val ssid = state.reveloMeterState.meterEnableAPResponse?.ssid
                LongLoadingTransitions(
                    listOf(
                        LongLoadingHeadline(
                            text = StringResParams(
                                string.pairing_with_your_X, ssid
                            ),
                            displayTime = 10000L
                        ),
                        LongLoadingHeadline(
                            text = StringResParams(
                                string.still_pairing_with_X, ssid
                            ),
                            displayTime = 15000L
                        ),
                        LongLoadingHeadline(
                            text = StringResParams(
                                string.pairing_stay_near_X, ssid
                            ),
                            displayTime = 15000L
                        ),
                        LongLoadingHeadline(
                            text = StringResParams(
                                string.working_to_pair_with_X, ssid
                            ),
                            displayTime = 20000L
                        )
                    ), successHeadline = StringResParams(
                        string.paired
                    )
                )
            }
            // The first headline has no display time, so it stays up until
            // advanceLongLoadingHeadline fires. "Testing" then follows, and 15 s later "still
            // testing". The 45000 ms on the last headline is never waited on.
            LongLoadingScreenAction.METER_CONNECTION_TEST ->
                LongLoadingTransitions(
                    listOf(
                        LongLoadingHeadline(
                            text = StringResParams(
                                string.connecting_to_your_network
                            ),
                            displayTime = null
                        ),
                        LongLoadingHeadline(
                            text = StringResParams(
                                string.testing_network_connection
                            ),
                            displayTime = 15000L
                        ),
                        LongLoadingHeadline(
                            text = StringResParams(
                                string.still_testing_your_connection
                            ),
                            displayTime = 45000L
                        )
                    ),
                    successHeadline = StringResParams(
                        string.connected
                    )
                )
            // "Creating your account" shows for 5 s, and "finishing up" then stays until the
            // create call ends.
            LongLoadingScreenAction.CREATE_ACCOUNT ->
                LongLoadingTransitions(
                    listOf(
                        LongLoadingHeadline(
                            text = StringResParams(
                                string.creating_your_account
                            ),
                            displayTime = 5000L
                        ),
                        LongLoadingHeadline(
                            text = StringResParams(
                                string.finishing_up
                            ),
                            displayTime = 55000L
                        )
                    ),
                    successHeadline = StringResParams(
                        string.finished
                    )
                )
        }
        setState(
            state.copy(
                longLoadingScreenState = state.longLoadingScreenState.copy(
                    transitionHeadlines = transitionHeadlines
                )
            )
        )
    }

    // Returns null when no transitions are stored. Otherwise it shows the first headline at once
    // with isLoading true and returns a Deferred that steps through the rest, which the caller can
    // await or cancel. The list must hold at least one headline; every list built above holds two
    // to four.
    internal suspend fun handleLongLoadingScreenTransitionsAsync(): Deferred<Unit>? {
        currentState().longLoadingScreenState.transitionHeadlines?.let { transitionHeadlines ->
            val iterator = transitionHeadlines.headlines.iterator()
            val firstHeadline = iterator.next()

            val state = currentState()
            setState(
                state.copy(
                    longLoadingScreenState = state.longLoadingScreenState.copy(
                        headline = firstHeadline.text,
                        isLoading = true
                    )
                )
            )

            // Shows the remaining headlines one after another in the background
            return viewModelScope.async(dispatcherProvider.io) {
                // Each pass waits on the headline currently shown, then shows the next one.
                // Example, CREATE_ACCOUNT: "creating" at 0 s, "finishing up" at 5 s, and then the
                // Deferred completes.
                var headline = firstHeadline
                while (iterator.hasNext()) {
                    with(headline) {
                        delayUntilNextHeadline()
                    }
                    headline = iterator.next()
                    // Reads the state again at each step, so fields written by other coroutines in
                    // the meantime are kept.
                    val current = currentState()
                    setState(
                        current.copy(
                            longLoadingScreenState = current.longLoadingScreenState.copy(
                                headline = headline.text,
                                isLoading = true
                            )
                        )
                    )
                }
            }
        }
        return null
    }

    // A non-null displayTime delays that many milliseconds. delay returns Unit, never null, so the
    // elvis branch runs only when displayTime is null, and then this suspends until the advance
    // signal arrives.
    internal suspend fun LongLoadingHeadline.delayUntilNextHeadline() {
        displayTime?.run {
            delay(this)
        } ?: run {
            waitForAdvanceLongLoadingHeadline()
        }
    }

    // An infinite timeout means no timeout at all, so first() simply suspends until the next
    // emission. Only emissions made while this is waiting count, because the flow keeps no replay.
    private suspend fun waitForAdvanceLongLoadingHeadline() {
        withTimeoutOrNull(Duration.INFINITE) {
            advanceLongLoadingHeadline.first()
        }
    }

  /**
   * Calls the [MeterSetupRestService.verifyAccountWithPhoneNumber] or
   * [MeterSetupRestService.verifyAccountWithAccountId] api and updates the
   * [SetupVerificationState.utilityVerificationResponse] or moves to [MeterSetupScreen.SelectAccount]
   * if multiple accounts are found.
   *
   * If the account verification fails with [ErrorType.ACCOUNT_INELIGIBLE], we navigate to the
   * [MeterSetupScreen.SelectUtility] screen.
   */
  internal suspend fun verifyAccountId(state: MeterSetupState) {
    val accountValidationType = state.validateAccountState.accountValidationType
    senseAnalyticsDispatcher.triggerEvent(AccountValidationSubmitted(accountValidationType))
    // The entry screen is the one the user typed the identifier on. It is popped on success and
    // usually on error.
    val currentScreen = when (accountValidationType) {
      AccountValidationType.PhoneNumber -> EnterPhoneNumber
      AccountValidationType.AccountNumber -> EnterAccountNumber
    }
    val accountIdentifier = state.validateAccountState.accountIdentifier
    // The !! sits outside the try, so a missing utility fails here instead of being mapped to a
    // SetupError.
    val selectedUtility = state.selectedUtility!!

    try {
      val utilityVerifications = when (accountValidationType) {
        AccountValidationType.PhoneNumber ->
          meterSetupService.verifyAccountWithPhoneNumber(
            selectedUtility.utilityType, accountIdentifier
          )
        AccountValidationType.AccountNumber ->
          meterSetupService.verifyAccountWithAccountId(
            selectedUtility.utilityType, accountIdentifier
          )
      }
      // With more than one account, the responses are stored and the user picks one on
      // SelectAccount. The loading headline is left as it was.
      if (utilityVerifications.size > 1) {
        val currentState = currentState()
        setState(
          currentState.copy(
            setupVerificationState = currentState.setupVerificationState.copy(
              responses = utilityVerifications
            )
          )
        )
        navigate(SelectAccount, currentScreen)
      } else {
        // Show the success headline on the long loading screen
        val currentState = currentState()
        // With exactly one account it becomes the selected response. An empty list makes first()
        // throw NoSuchElementException, which the catch maps to an error screen.
        val successHeadline =
          currentState.longLoadingScreenState.transitionHeadlines?.successHeadline
        setState(
          currentState.copy(
            longLoadingScreenState = currentState.longLoadingScreenState.copy(
              headline = successHeadline,
              isLoading = false
            ),
            setupVerificationState = currentState.setupVerificationState.copy(
              responses = utilityVerifications,
              utilityVerificationResponse = utilityVerifications.first()
            )
          )
        )
        // Leaves the success headline on screen for 500 ms before moving on.
        delay(500)
        navigate(ChooseVerification, currentScreen)
      }
    } catch (exception: Exception) {
      val e = exception.toSetupError(connectivityUtil)
      Timber.tag(CrashlyticsTag.MeterSetup.tag).e(exception, "Error verifying account: $e")
      // An offline failure stores the passed-in snapshot, which already carries the verify action,
      // so a retry reopens LongLoadingScreen and pops to the entry screen.
      if (e == offlineError) {
        setState(
          currentState().copy(
            autoRetryState = AutoRetryState(
              stateToReset = state,
              navigateToScreen = LongLoadingScreen,
              popUpToScreen = currentScreen
            )
          )
        )
      }
      navigateToErrorScreen(
        e,
        // An ineligible account sends the user back to utility selection
        if (e.errorTypeVal == ErrorType.ACCOUNT_INELIGIBLE) SelectUtility else currentScreen
      )
    }
  }

  /**
   * Calls the [MeterSetupRestService.verifyOTP] api and updates the [SetupVerificationState.verifiedOTPResponse]
   * and moves to [MeterSetupScreen.ConfirmAddress] if successful.
   */
  internal suspend fun verifyOTP(state: MeterSetupState) {
    try {
      // These !! checks run inside the try, so a missing account, code or utility ends on the
      // error screen like a failed request.
      val accountId = state.setupVerificationState.utilityVerificationResponse!!.accountId
      val otpCode = state.setupVerificationState.otpCode!!
      val selectedUtility = state.selectedUtility!!
      val verifyOTPResponse = meterSetupService.verifyOTP(
        selectedUtility.utilityType, accountId, otpCode
      )
      // Show the success headline on the long loading screen
      val currentState = currentState()
      // The access token from the verified OTP is stored for the create-account data and for
      // createAccount.
      setState(
        currentState.copy(
          accessToken = verifyOTPResponse.accessToken,
          longLoadingScreenState = currentState.longLoadingScreenState.copy(
            headline = currentState.longLoadingScreenState.transitionHeadlines?.successHeadline,
            isLoading = false
          ),
          setupVerificationState = currentState.setupVerificationState.copy(
            verifiedOTPResponse = verifyOTPResponse
          ),
        )
      )
      // 500 ms shows the success headline before ConfirmAddress opens, popping back to
      // ChooseVerification.
      delay(500)
      navigate(ConfirmAddress, ChooseVerification)
    } catch (exception: Exception) {
      val e = exception.toSetupError(connectivityUtil)
      Timber.tag(CrashlyticsTag.MeterSetup.tag).e(exception, "Error verifying OTP: $e")
      // A locked or invalid verification, or trouble connecting to the utility, pops back to
      // ChooseVerification; any other error pops to VerifyOTP.
      val screen = when (e.errorTypeVal) {
        VERIFICATION_LOCKED, VERIFICATION_INVALID, UTILITY_TROUBLE_CONNECTING -> ChooseVerification
        else -> VerifyOTP
      }
      // An offline failure stores the passed snapshot with VERIFY_OTP, so a retry reopens the long
      // loading screen above VerifyOTP.
      if (e == offlineError) {
        setState(
          currentState().copy(
            autoRetryState = AutoRetryState(
              stateToReset = state,
              navigateToScreen = LongLoadingScreen,
              popUpToScreen = VerifyOTP
            )
          )
        )
      }
      navigateToErrorScreen(e, screen)
    }
  }

  /**
   * Updates the [SetupVerificationState.utilityVerificationResponse] when the user selects an account
   * and moves to [MeterSetupScreen.ChooseVerification].
   */
  fun onAccountSelected(response: UtilityVerificationResponse) {
    // The chosen account replaces utilityVerificationResponse. Its accountId is then used for OTP
    // generation, verification and account creation.
    actionOn<MeterSetupState> { currentState ->
      senseAnalyticsDispatcher.triggerEvent(AccountSelected)
      setState(
        currentState.copy(
          setupVerificationState = currentState.setupVerificationState.copy(
            utilityVerificationResponse = response
          ),
        )
      )
      navigate(ChooseVerification)
    }
  }

    // The type string is what generateOTP sends to the service.
    enum class SetupVerificationMethod(val type: String) {
        EMAIL("email"), CALL("call"), TEXT("text")
    }

    // resendOTP sends this right after launching generateOTP, before the request has finished.
    object ShowCodeSentSnackbar : MeterSetupEvents()

    fun onVerificationMethodSelected(verificationMethod: SetupVerificationMethod) {
        actionOn<MeterSetupState> { state ->
            senseAnalyticsDispatcher.triggerEvent(VerificationMethodSelected(verificationMethod))
            // generateOTP receives newState rather than currentState(), because it reads the
            // just-chosen method from the state it is given. VerifyOTP opens at once without
            // waiting for the request.
            val newState = state.copy(
                setupVerificationState = state.setupVerificationState.copy(
                    setupVerificationMethod = verificationMethod
                )
            )
            setState(newState)
            generateOTP(newState)
            navigate(VerifyOTP)
        }
    }

    fun resendOTP() {
        actionOn<MeterSetupState> { state ->
            generateOTP(state)
            sendEvent(ShowCodeSentSnackbar)
        }
    }

    // Launched and not awaited. A successful request changes no state; any failure, including a
    // missing utility, account or method, goes to an error screen that pops to ChooseVerification.
    private fun generateOTP(originalState: MeterSetupState) {
        viewModelScope.launch(dispatcherProvider.io) {
            try {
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
                                stateToReset = originalState,
                                navigateToScreen = VerifyOTP,
                                popUpToScreen = ChooseVerification,
                                action = RetryAction.GenerateOTP
                            )
                        )
                    )
                }
                navigateToErrorScreen(error, ChooseVerification)
            }
        }
    }

    // A fresh LongLoadingScreenState with only VERIFY_OTP set drops any earlier headlines and
    // loading flags.
    fun onOTPCodeEntered(code: String) {
        actionOn<MeterSetupState> { state ->
            setState(
                state.copy(
                    longLoadingScreenState = LongLoadingScreenState(action = LongLoadingScreenAction.VERIFY_OTP),
                    setupVerificationState = state.setupVerificationState.copy(otpCode = code)
                )
            )
            navigate(LongLoadingScreen, VerifyOTP)
        }
    }

    fun onAddressConfirmed(premise: Premise) {
        actionOn<MeterSetupState> { state ->
            senseAnalyticsDispatcher.triggerEvent(AddressConfirmed)
            // The premise's meterId is stored for the support event after repeated pairing
            // failures.
            val newState = state.copy(
                selectedPremise = premise,
                setupVerificationState = state.setupVerificationState.copy(meterId = premise.meterId)
            )
            setState(newState)
            enableMeterAP(newState, false)
        }
    }

    // Launched on the io dispatcher, so callers in actions do not wait for the access point
    // request. isRetry is passed through as the first argument.
    private fun enableMeterAP(state: MeterSetupState, isRetry: Boolean) {
        viewModelScope.launch(dispatcherProvider.io) {
            // Fetches the meter's access point credentials; a retry reconnects right away.
            enableMeterAp(isRetry, state)
        }
    }

    fun readyWifiContinueClicked() {
        actionOn<MeterSetupState> {
            senseAnalyticsDispatcher.triggerEvent(ReadyWifiConfirmed)
            navigate(LocateMeter)
        }
    }

    // Retry snapshot for first setup. RETRY_CONNECT_METER brings back the pairing headlines, and
    // leaving the flow pops to ConfirmAddress.
    private fun getConnectMeterRetryState(state: MeterSetupState) = AutoRetryState(
        stateToReset = state.copy(
            longLoadingScreenState = state.longLoadingScreenState.copy(
                action = LongLoadingScreenAction.RETRY_CONNECT_METER
            )
        ),
        navigateToScreen = LongLoadingScreen,
        popUpToScreen = ConfirmAddress
    )

    // Same as the first-setup retry state, but it pops to ReconfigureMeterWifi.
    private fun getConnectMeterRetryStateForReconfigureWifi(state: MeterSetupState) = AutoRetryState(
        stateToReset = state.copy(
            longLoadingScreenState = state.longLoadingScreenState.copy(
                action = LongLoadingScreenAction.RETRY_CONNECT_METER
            )
        ),
        navigateToScreen = LongLoadingScreen,
        popUpToScreen = ReconfigureMeterWifi
    )

    // Always passes true as the retry flag. The else branch only covers modes other than the two
    // shown.
    internal fun retryConnectMeter(state: MeterSetupState) = when (meterSetupMode) {
        FirstSetup -> enableMeterAP(state, true)
        ReconfigureWifi -> enableMeterAPForReconfigure(state, true)
        else -> Unit
    }

    // Build.VERSION_CODES.Q is API 29, Android 10. On older versions this call does nothing.
    internal fun beginMeterConnection() {
        if (buildVersionProvider.sdkInt >= Build.VERSION_CODES.Q) {
            connectToMeter()
        }
    }

    // Needs an enable-AP response with ssid and psk, since both are read with !!. Each callback
    // stops pending screen transitions first, then hands off to its own handler.
    private fun connectToMeter() {
        val ssid = currentState().reveloMeterState.meterEnableAPResponse!!.ssid
        val psk = currentState().reveloMeterState.meterEnableAPResponse!!.psk
        Timber.d("Attempting to connect to meter AP")
        senseAnalyticsDispatcher.triggerEvent(SearchForMeterViewed)
        meterConnectionState = MeterConnectionState.Connecting
        connectivityUtil.connectToWifiNetwork(
            ssid = ssid,
            password = psk,
            onWifiConnected = {
                stopScreenTransitions()
                onMeterConnected()
            },
            onWifiUnavailable = {
                stopScreenTransitions()
                onMeterConnectionUnavailable()
            },
            onWifiLost = {
                stopScreenTransitions()
                onMeterConnectionLost()
            }
        )
    }

    // A success clears the pairing failure count, shows the success headline for 2000 ms and then
    // opens MeterWifiList.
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

            delay(2000)

            navigate(
                screen = MeterSetupScreen.MeterWifiList
            )
        }
    }

    // The phone drops the meter network, stores a retry state for the current mode and shows
    // meterConnectionFailed with the default buttons. The fourth failure in a row also sends
    // NavigateToSupport: counts 1 to 3 show only the error, and on 4 the count goes back to 0.
    // This needs meterId to be set.
    private fun onMeterConnectionUnavailable() {
        viewModelScope.launch(dispatcherProvider.io) {
            Timber.d("Meter AP unavailable")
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

            navigateToErrorScreen(
                error = meterConnectionFailed,
                errorButtons = defaultSetupErrorButtons
            )
            pairingFailedCount++
            // After repeated pairing failures, send the user to support
            if (pairingFailedCount == 4) {
                pairingFailedCount = 0
                sendEvent(NavigateToSupport(currentState.setupVerificationState.meterId!!))
            }
        }
    }

    // Like the unavailable case, but it shows meterConnectionLost with no buttons given and does
    // not touch the pairing failure count.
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

    // Runs inside the action, so the action waits on the network call. The list is cleared and
    // marked loading first. Both paths stop without any state change when the access point is no
    // longer Connected, and both build their result from the state taken when the action started.
    fun getMeterWifiList() {
        actionOn<MeterSetupState> { state ->
            try {
                setState(
                    state.copy(
                        reveloMeterState = state.reveloMeterState.copy(
                            wifiNetworks = emptyList(),
                            wifiListLoading = true
                        )
                    )
                )
                val wifiList = reveloMeterApiClient.api.getWifiNetworks()
                    .toReveloWifiList()
                if (meterConnectionState != MeterConnectionState.Connected) return@actionOn
                setState(
                    state.copy(
                        reveloMeterState = state.reveloMeterState.copy(
                            wifiNetworks = wifiList,
                            wifiListLoading = false
                        )
                    )
                )
            } catch (e: Exception) {
                Timber.tag(CrashlyticsTag.MeterSetup.tag).e(e, "Error getting wifi list")
                if (meterConnectionState != MeterConnectionState.Connected) return@actionOn
                setState(
                    state.copy(
                        reveloMeterState = state.reveloMeterState.copy(
                            wifiListLoading = false
                        )
                    )
                )
                navigateToErrorScreen(
                    error = meterWifiListFailed
                )
            }
        }
    }

    /**
     * Meter WiFi network selected received. Store the selected network and go to its details.
     */
    fun onMeterWifiSelected(reveloWifiItem: ReveloWifiItem?) =
        actionDispatcher.actionOn(MeterSetupState::class) { state ->
            senseAnalyticsDispatcher.triggerEvent(WifiNetworkSelected)
            // The item type is nullable, and a null item is stored as given.
            val newState = state.copy(reveloMeterState = state.reveloMeterState.copy(selectedWifiNetwork = reveloWifiItem))
            setState(newState)
            navigate(MeterSetupScreen.WifiDetails)
        }

    fun locateMeterContinueClicked() =
        actionDispatcher.actionOn(MeterSetupState::class) { state ->
            senseAnalyticsDispatcher.triggerEvent(LocateMeterConfirmed)
            // With wifi turned off, the noWifi error shows and no connection starts. Otherwise a
            // fresh long loading state with CONNECT_METER replaces any earlier headlines.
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

    // Passes the action's current state and the details to the two-argument overload.
    fun prepareMeterWifiDetails(wifiDetails: WifiDetails) =
        actionDispatcher.actionOn(MeterSetupState::class) { state ->
            prepareMeterWifiDetails(state, wifiDetails)
        }

    // Picks a random port still in the pool and removes it. The pool must not be empty, because
    // random() on an empty list throws NoSuchElementException. Example: after 3 failed tests, 7
    // ports remain.
    private fun choosePort(): String {
        val selectedPort = availablePorts.random()
        availablePorts.remove(selectedPort)
        return selectedPort.toString()
    }

    // Builds a new list of the ten ports 5201 through 5210.
    private fun resetAvailablePorts() {
        availablePorts = (5201..5210).toMutableList()
    }

    // Two exception types let the catch in connectMeterToHomeWifi tell a failed connect from a
    // failed test. The message is the SenseError's errorReason.
    class ConnectMeterToWifiError(val error: SenseError?) : Exception(error?.errorReason)
    class ConnectMeterToWifiTestError(val error: SenseError?) : Exception(error?.errorReason)
    // Logs a Fail outcome, then opens the test error screen, popping to MeterWifiList.
    private fun navigateToMeterConnectionTestError() {
        senseAnalyticsDispatcher.triggerEvent(ConnectionTestOutcomeViewed(ConnectionTestFullResult.Result.Fail))
        navigate(MeterSetupScreen.MeterConnectionTestError, MeterSetupScreen.MeterWifiList)
    }

    // Connects the meter to the home wifi, then tests that connection on the available ports
    internal suspend fun connectMeterToHomeWifi(state: MeterSetupState) {
        // A connect request must already be stored; this !! sits outside the try.
        val wifiRequest = state.reveloMeterState.connectRequest!!
        // Set once the meter reports ready, so any later exception is treated as a test failure
        // and not a connect failure.
        var meterNetworkConnected = false
        try {
            Timber.d("Attempting to connect meter to home wifi")
            val response = reveloMeterApiClient.api.wifiConnect(wifiRequest)
            Timber.d("Wifi connection response: $response")
            // The meter's state is compared with "ready" ignoring case; any other state throws
            // ConnectMeterToWifiError.
            if (response.state.equals("ready", ignoreCase = true)) {
                // If the user exits during execution, exit now.
                if (meterConnectionState != MeterConnectionState.Connected) return
                meterNetworkConnected = true
                advanceLongLoadingHeadline()

                // After connecting to wifi, test the connection with chosen port
                var testSuccessful = false
                // Tries ports until one passes or the pool runs out. Example: 5207 returns an
                // error and 5203 returns a blank error, so the test passes on the second try and
                // the other 8 ports stay for a later run.
                while (!testSuccessful && availablePorts.isNotEmpty()) {
                    val port = choosePort()
                    val testRequest = ReveloWifiTestRequest(
                        ip = "wifi-test.example",
                        port = port
                    )
                    Timber.d("Attempting to test meter wifi connection $testRequest")
                    pendingTestResults = reveloMeterApiClient.api.wifiTest(testRequest)
                    Timber.d("wifi connection test response: $pendingTestResults")
                    // A null or blank error field counts as a passed test.
                    if (pendingTestResults?.error.isNullOrBlank()) {
                        testSuccessful = true
                    }
                }
                // Every port has failed, so the pool is refilled before throwing, and the message
                // carries the last test's error.
                if (!testSuccessful) {
                    resetAvailablePorts()
                    throw ConnectMeterToWifiTestError(SenseError(errorReason = "Meter Wifi Connection Test Failed ${pendingTestResults?.error}"))
                }

                // Checked again because the test loop can take a long time and the access point
                // may have dropped meanwhile.
                if (meterConnectionState != MeterConnectionState.Connected) return
                Timber.d("disconnecting from meter AP")
                connectivityUtil.disconnectFromNetwork()
                senseAnalyticsDispatcher.triggerEvent(ConnectionTestOutcomeViewed(ConnectionTestFullResult.Result.Pass))

                // The stored test results are copied into state along with the success headline.
                val currentState = currentState()
                setState(
                    currentState.copy(
                        longLoadingScreenState = currentState.longLoadingScreenState.copy(
                            headline = currentState.longLoadingScreenState.transitionHeadlines?.successHeadline,
                            isLoading = false,
                        ),
                        reveloMeterState = currentState.reveloMeterState.copy(
                            connectTestResults = pendingTestResults // remember the test results
                        )
                    )
                )
                // Both modes keep the success headline on screen for 2000 ms. First setup then
                // moves to account preparation, and reconfiguring leaves setup through an event.
                when (meterSetupMode) {
                    MeterSetupMode.FirstSetup -> {
                        delay(2000) // Display success message for 2 seconds
                        navigate(MeterSetupScreen.PrepareAccount)
                    }
                    MeterSetupMode.ReconfigureWifi -> {
                        delay(2000) // Display success message for 2 seconds
                        // The meter already belongs to the account, so setup is done.
                        action { sendEvent(NavigateOutOfSetup) }
                    }
                    else -> {}
                }
            } else {
                throw ConnectMeterToWifiError(SenseError(errorReason = "Meter Wifi Connection Failed ${response.error}"))
            }
        } catch (e: Exception) {
            Timber.tag(CrashlyticsTag.MeterSetup.tag).e(e, "Error connecting to wifi")
            // When the access point is already gone, the disconnect handlers have shown their own
            // error, so the exception is only logged.
            if (meterConnectionState != MeterConnectionState.Connected) return
            // If we got to testing, go to the test failure screen.
            if (e is ConnectMeterToWifiTestError || meterNetworkConnected) navigateToMeterConnectionTestError()
            else navigateToErrorScreen(meterNetworkConnectionFailed, MeterSetupScreen.MeterWifiList)
        }
    }

    fun startReconfigureMeterWifi() = actionOn<MeterSetupState> { state ->
        senseAnalyticsDispatcher.triggerEvent(ReconnectWifiConfirmed)
        // Reconfiguring takes the meter id from MeterManager rather than from a selected premise.
        var newState = state.copy(
            setupVerificationState = state.setupVerificationState.copy(
                meterId = meterManager.meterId
            )
        )
        setState(newState)
        // Passes the new state, which carries the meterId, with retry set to false.
        enableMeterAPForReconfigure(newState, false)
    }

    private fun enableMeterAPForReconfigure(state: MeterSetupState, retry: Boolean) {
        viewModelScope.launch(dispatcherProvider.io) {
            enableMeterApForReconfigure(retry, state)
        }
    }

    // Skipping the test drops the meter network first. Reconfiguring then leaves setup, while
    // first setup goes to PrepareAccount, popping MeterWifiList.
    fun onConnectionTestSkipConfirmClicked() = actionOn<MeterSetupState> {
        connectivityUtil.disconnectFromNetwork()

        when (meterSetupMode) {
            MeterSetupMode.ReconfigureWifi -> sendEvent(NavigateOutOfSetup)
            MeterSetupMode.FirstSetup -> {
                navigate(MeterSetupScreen.PrepareAccount, MeterSetupScreen.MeterWifiList)
            }
            else -> Unit
        }
    }

    // A fresh long loading state with CREATE_ACCOUNT and the entered data replaces the earlier
    // screen states.
    fun onAccountDataEntered(data: CreateAccountInfo) = actionOn<MeterSetupState> { state ->
        var newState = state.copy(
            longLoadingScreenState = LongLoadingScreenState(action = LongLoadingScreenAction.CREATE_ACCOUNT),
            createAccountScreenState = CreateAccountScreenState(data)
        )
        setState(newState)
        navigate(MeterSetupScreen.LongLoadingScreen)
    }

    fun onContinueToCreateAccountClicked() = actionOn<MeterSetupState> { state ->
        senseAnalyticsDispatcher.triggerEvent(CreateAccountViewed)

        // Every value is read with !!, so a missing token, account, enable-AP response or premise
        // throws inside the action and no navigation event is sent.
        val createAccountMeterData = CreateAccountMeterData(
            accessToken = state.accessToken!!,
            utilityAccountId = state.setupVerificationState.utilityVerificationResponse?.accountId!!,
            utilityType = state.reveloMeterState.meterEnableAPResponse!!.meter.utilityType,
            meterSerial = state.reveloMeterState.meterEnableAPResponse!!.meter.meterSerialNumber,
            address = state.selectedPremise!!.address,
            city = state.selectedPremise!!.city,
            postalCode = state.selectedPremise!!.postalCode,
            state = state.selectedPremise!!.state
        )

        sendEvent(NavigateToCreateAccount(createAccountMeterData))
    }

    fun onIDontSeeMyNetworkClicked() = actionOn<MeterSetupState> {
        senseAnalyticsDispatcher.triggerEvent(HelpScreenViewed(helpScreen = SetupSelectWiFi))
        navigate(MeterSetupScreen.OfflineHelp)
    }

    // The launch names no dispatcher, so sendDebugReport starts on viewModelScope's main
    // dispatcher.
    fun onSendDebugClicked() = actionOn<MeterSetupState> { viewModelScope.launch { sendDebugReport() } }

    object NavigateOutOfSetup : MeterSetupEvents()

    // Every value comes from the receiver snapshot, and the success state is a copy of that
    // snapshot rather than of currentState(). Any missing value throws inside the try and ends on
    // the error screen.
    suspend fun MeterSetupState.createAccount() {
        try {
            val createAccountInfo = createAccountScreenState.data!!
            val accessToken = accessToken!!
            val accountId = setupVerificationState.utilityVerificationResponse?.accountId!!
            val utilityType = reveloMeterState.meterEnableAPResponse!!.meter.utilityType
            // No !! is needed here, because the !! on the line above smart-casts this stable val.
            val meterSerialNumber = reveloMeterState.meterEnableAPResponse.meter.meterSerialNumber
            val selectedPremise = selectedPremise!!

            Timber.d("Attempting to Create Meter Account")
            meterManager.createMeterAccount(
                email = createAccountInfo.email,
                password = createAccountInfo.password,
                timeZone = createAccountInfo.timeZone,
                isSubscribed = createAccountInfo.optIn,
                accessToken = accessToken,
                meterAccountId = accountId,
                utilityType = utilityType,
                meterSerial = meterSerialNumber,
                address = selectedPremise.address,
                city = selectedPremise.city,
                postalCode = selectedPremise.postalCode,
                state = selectedPremise.state
            )

            setState(
                copy(
                    longLoadingScreenState = longLoadingScreenState.copy(
                        headline = longLoadingScreenState.transitionHeadlines?.successHeadline,
                        isLoading = false
                    )
                )
            )
            senseAnalyticsDispatcher.triggerEvent(AccountCreated)
            // MeterSetupComplete is sent only after the account was created and the success
            // headline was set.
            sendEvent(MeterSetupComplete)
        } catch (e: Exception) {
            val error = e.toSetupError(connectivityUtil)
            Timber.tag(CrashlyticsTag.MeterSetup.tag)
                .e(e, "Error Creating Meter Account -- SetupError $error")
            // An offline failure stores the receiver snapshot, so retryAction reopens
            // CreateAccount above PrepareAccount and calls createAccount again. Other errors keep
            // the retry state as it was.
            setState(
                copy(
                    // Only an offline failure sets up an automatic retry of account creation
                    autoRetryState = if (error == offlineError) {
                        AutoRetryState(
                            this,
                            MeterSetupScreen.CreateAccount,
                            MeterSetupScreen.PrepareAccount,
                            RetryAction.CreateAccount
                        )
                    } else {
                        autoRetryState
                    }
                )
            )

            navigateToErrorScreen(error, MeterSetupScreen.CreateAccount)
        }
    }

    object MeterSetupComplete : MeterSetupEvents()

    // Casts the uniflow state and throws IllegalStateException when it is not a MeterSetupState.
    fun currentState(): MeterSetupState = (state as? MeterSetupState)
        ?: throw IllegalStateException(
            "Meter setup state cannot be cast to ${MeterSetupState::class.simpleName}." +
                " This should not happen and signifies a bug"
        )

    // Backs the utility selection screen; loadUtilityProviders sets the loading flag and the list.
    data class ConfirmUtilityScreenState(
        val isLoadingUtilities: Boolean = false,
        val utilityProviders: List<Utility> = emptyList()
    ) : UIState()

    data class CreateAccountScreenState(
        val data: CreateAccountInfo? = null
    )

    // A snapshot to restore, the screen to open, the screen to pop to, and an optional call to
    // rerun.
    data class AutoRetryState(
        val stateToReset: MeterSetupState,
        val navigateToScreen: MeterSetupScreen,
        val popUpToScreen: MeterSetupScreen,
        val action: RetryAction? = null
    )

    // displayTime is in milliseconds and defaults to 5000. A null value waits for the advance
    // signal instead.
    data class LongLoadingHeadline(
        val text: StringResParams,
        val displayTime: Long? = 5000L
    )

    // Single state for every screen. Each screen's data sits in its own sub-state, changed only
    // through copy.
    data class MeterSetupState(
        val startDestination: MeterSetupScreen,
        val selectedUtility: Utility? = null,
        val accessToken: String? = null,
        val selectedPremise: Premise? = null,
        val autoRetryState: AutoRetryState? = null,
        val confirmUtilityState: ConfirmUtilityScreenState = ConfirmUtilityScreenState(),
        val validateAccountState: ValidateAccountState = ValidateAccountState(),
        val longLoadingScreenState: LongLoadingScreenState = LongLoadingScreenState(),
        val setupErrorScreenState: SetupErrorScreenState = SetupErrorScreenState(),
        val setupVerificationState: SetupVerificationState = SetupVerificationState(),
        val reveloMeterState: ReveloMeterState = ReveloMeterState(),
        val createAccountScreenState: CreateAccountScreenState = CreateAccountScreenState()
    ) : UIState()

    sealed class MeterSetupEvents : UIEvent()

    // successHeadline replaces the current headline when the step succeeds.
    data class LongLoadingTransitions(
        val headlines: List<LongLoadingHeadline> = listOf(),
        val successHeadline: StringResParams
    )

    // isLoading starts true; the success paths set it to false together with the success headline.
    data class LongLoadingScreenState(
        val headline: StringResParams? = null,
        val action: LongLoadingScreenAction? = null,
        val isLoading: Boolean = true,
        val transitionHeadlines: LongLoadingTransitions? = null,
    ) : UIState()

    // Holds the meter access point response, the wifi list and selection, the connect request and
    // the accepted test results.
    data class ReveloMeterState(
        val meterEnableAPResponse: MeterEnableApResponse? = null,
        val wifiNetworks: List<ReveloWifiItem> = listOf(),
        val selectedWifiNetwork: ReveloWifiItem? = null,
        val connectRequest: ReveloWifiConnectRequest? = null,
        val connectTestResults: ReveloWifiTestResponse? = null,
        val connectionTestHeadlines: List<StringResParams> = listOf(),
        val wifiListLoading: Boolean = false,
    )

    // Read by the error screen after navigateToErrorScreen stores it.
    data class SetupErrorScreenState(
        val error: SetupError? = null,
        val errorButtons: SetupErrorButtons? = null,
    ) : UIState()

    // Target screen, plus an optional screen to pop the back stack to.
    data class NavigateTo(
        val screen: MeterSetupScreen,
        val popUpToScreen: MeterSetupScreen? = null,
    ) : MeterSetupEvents()

    data class NavigateToCreateAccount(
        val data: CreateAccountData,
    ) : MeterSetupEvents()

    // Carries the meter id stored in setup verification state.
    data class NavigateToSupport(
        val meterSerial: String,
    ) : MeterSetupEvents()

    data class OpenURLString(val url: String) : MeterSetupEvents()
    data class OpenURLRes(val urlRes: Int) : MeterSetupEvents()

    // Filled in along the flow: responses, then the chosen account, method, OTP code, the verified
    // response and the meter id.
    data class SetupVerificationState(
        val responses: List<UtilityVerificationResponse>? = null,
        val utilityVerificationResponse: UtilityVerificationResponse? = null,
        val setupVerificationMethod: SetupVerificationMethod? = null,
        val otpCode: String? = null,
        val verifiedOTPResponse: VerifyOTPResponse? = null,
        val meterId: String? = null,
    )

    // Starts as an empty identifier of type PhoneNumber until one of the input screens completes.
    data class ValidateAccountState(
        val accountIdentifier: String = "",
        val accountValidationType: AccountValidationType = AccountValidationType.PhoneNumber
    )
}
