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
		screen = when (savedStateHandle.get<MeterSetupMode>("meterSetupMode") ?: MeterSetupMode.FirstSetup) {
			MeterSetupMode.FirstSetup -> MeterSetupScreen.TermsOfService
			MeterSetupMode.ReconfigureWifi -> MeterSetupScreen.ReconfigureMeterWifi
		},
	),
	config = AndroidDataFlowConfig(
		dispatcher = savedStateHandle.get<CoroutineDispatcher>("dispatcher")
			?: UniFlowDispatcher.dispatcher.io(),
	),
) {
	private var pairingFailedCount = 0

	private var pendingTestResults: ReveloWifiTestResponse? = null

	private var meterConnectionState = MeterConnectionState.Disconnected

	enum class MeterConnectionState {
		Disconnected,
		Connecting,
		Connected,
	}

	enum class RetryAction {
		LoadUtilityProviders,
		GenerateOTP,
		CreateAccount,
	}

	object NavigateToMonitorSetup : MeterSetupEvents()

	// Emits whenever pending screen transitions should be stopped.
	internal val stopScreenTransitions = MutableSharedFlow<Unit>()

	// Emits whenever the long loading headline should advance.
	private val advanceLongLoadingHeadline = MutableSharedFlow<Unit>()

	// This uses the same key and FirstSetup default as the initial screen choice, so the mode and
	// the starting screen agree.
	private val meterSetupMode: MeterSetupMode =
		savedStateHandle.get<MeterSetupMode>("meterSetupMode") ?: MeterSetupMode.FirstSetup

	// Ten candidate ports, 5201 through 5210 inclusive. The list is mutable so entries can be
	// removed.
	private var availablePorts = (5201..5210).toMutableList()

	private fun stopScreenTransitions() {
		action {
			stopScreenTransitions.emit(Unit)
		}
	}

	private fun advanceLongLoadingHeadline() {
		action {
			advanceLongLoadingHeadline.emit(Unit)
		}
	}

	override fun onCleared() {
		// Unsent connection-test results are handed to the uploader before the model is torn down.
		// The serial number is null if no enable-AP response was stored.
		pendingTestResults?.let {
			connectionTestUploader(
				meterSerialNumber = currentState().reveloMeterState.meterEnableAPResponse?.meter?.meterSerialNumber,
				results = it,
			)
		}
		super.onCleared()
	}

	fun onTOSAccepted() {
		actionOn<MeterSetupState> {
			// Acceptance is stored as epoch milliseconds before the flag check, so it is recorded
			// on both paths.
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

	fun navigate(
		screen: MeterSetupScreen,
		popUpToScreen: MeterSetupScreen? = null,
	) {
		actionOn<MeterSetupState> { state ->
			val previousScreen = state.screen
			setState(
				state.copy(
					screen = screen,
					errorState = null,
					popUpToScreen = popUpToScreen,
				),
			)

			// Transitions stop only when leaving ChooseSetupPath or HardwareError for a screen
			// outside that pair. Moving between those two screens keeps them running.
			if (
				(previousScreen == MeterSetupScreen.ChooseSetupPath || previousScreen ==
					MeterSetupScreen.HardwareError) &&
				(screen != MeterSetupScreen.HardwareError && screen != MeterSetupScreen.ChooseSetupPath)
			) {
				stopScreenTransitions()
			}
		}
	}

	internal fun navigateToErrorScreen(
		error: SetupError,
		popUpToScreen: MeterSetupScreen? = null,
		errorButtons: SetupErrorButtons? = null,
	) {
		actionOn<MeterSetupState> { state ->
			setState(
				state.copy(
					screen = MeterSetupScreen.Empty,
					errorState =
					ErrorState(
						error = error,
						errorButtons = errorButtons,
						popUpToScreen = popUpToScreen,
					),
					isLoading = false,
				),
			)
		}
	}

	fun retryAction() {
		actionOn<MeterSetupState> { state ->
			val autoRetry = state.autoRetryState ?: return@actionOn

			// autoRetryState is cleared as the saved state is restored, so a second retry with no
			// new failure returns early.
			setState(autoRetry.stateToReset.copy(autoRetryState = null))
			navigate(
				autoRetry.navigateToScreen,
				autoRetry.popUpToScreen,
			)

			when (autoRetry.action) {
				RetryAction.LoadUtilityProviders -> loadUtilityProviders()
				RetryAction.GenerateOTP -> generateOTP(currentState())
				RetryAction.CreateAccount -> {
					Timber.d("Retrying Create Account")
					createAccount(currentState())
				}
				// The retry may carry no action, in which case only the state reset and navigation
				// happen.
				null -> {}
			}
		}
	}
	fun openURL(urlRes: Int) {
		action {
			sendEvent(event = OpenURLRes(urlRes))
		}
	}
}
