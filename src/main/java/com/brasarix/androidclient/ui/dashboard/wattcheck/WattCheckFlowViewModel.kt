/*
 * Runs one wattage measurement screen. It keeps the screen state in a StateFlow and sends one-off
 * navigation, sound and haptic events through an EventQueue. imReadyClick starts collectors on the
 * bridge link's start, error and result streams, then tells the bridge to start. Each collector
 * stores what it receives, and a result or an error also releases a CountDownLatch. The view
 * reports animation ends and ticks back, which moves the stage through InitialState,
 * InitialScreenLoad, MeasureWatts and HideLoading, and the stored response then becomes an error
 * or result state. Later calls refine that result or reset the run and navigate away.
 */
package com.brasarix.androidclient.ui.dashboard.wattcheck

import android.os.VibrationEffect
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.brasarix.androidclient.R
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.bridgelink.BridgeLinkManager
import com.brasarix.bridgelink.wattcheck.WattCheckStage
import com.brasarix.drawables.viewmodel.DeviceIconRes
import com.brasarix.drawables.viewmodel.toWhiteDevice
import com.brasarix.logging.CrashlyticsTag
import com.brasarix.models.UserDeviceType
import com.brasarix.models.bridgelink.WattCheckErrorResponse
import com.brasarix.models.bridgelink.WattCheckResponseStatus
import com.brasarix.models.bridgelink.WattCheckResults
import com.brasarix.models.bridgelink.WattCheckStartResponse
import com.brasarix.strings.util.RawStringRes
import com.brasarix.viewmodel.EventQueue
import com.brasarix.wattcheck.WattCheckRepository
import com.brasarix.wattcheck.analytics.SenseWattCheckResultType
import com.brasarix.wattcheck.analytics.WattCheckCostField
import com.brasarix.wattcheck.analytics.WattCheckDeviceTypeAdded
import com.brasarix.wattcheck.analytics.WattCheckEstimatedUsageUpdate
import com.brasarix.wattcheck.analytics.WattCheckRatingSubmittedEvent
import com.brasarix.wattcheck.analytics.WattCheckResultsViewedEvent
import com.brasarix.wattcheck.analytics.WattCheckStartedEvent
import com.brasarix.wattcheck.analytics.WattCheckTryAgainSelectedEvent
import com.brasarix.wattcheck.uimodels.TryWattCheckAgainSource
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage.HideLoading
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage.InitialScreenLoad
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage.InitialState
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage.MeasureWatts
import com.brasarix.wattcheck.uimodels.WattCheckFlowState
import com.brasarix.wattcheck.uimodels.WattCheckResultState
import com.brasarix.wattcheck.uimodels.WattCheckTick
import com.brasarix.wattcheck.uimodels.WattCheckableDeviceType
import com.brasarix.wattcheck.uimodels.wattDotAppearState
import com.brasarix.wattcheck.uimodels.wattDotFadeRings
import com.brasarix.wattcheck.uimodels.wattDotSlideState
import com.brasarix.wattcheck.uimodels.wattDotEndAnimation
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Every coroutine this class launches runs on the injected ioDispatcher inside viewModelScope, so
 * all of them are cancelled when the view model is cleared.
 */
class WattCheckFlowViewModel @Inject constructor(
    private val senseAnalyticsDispatcher: SenseAnalyticsDispatcher,
    private val bridgeLinkManager: BridgeLinkManager,
    private val wattCheckRepository: WattCheckRepository,
    savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * The navigation arguments supply the first device type and an optional session id from an
     * earlier run.
     */
    private val args = WattCheckFlowFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * The screen opens in InitialState, with the sentence-case device name taken from the
     * arguments.
     */
    private val _state = MutableStateFlow<WattCheckFlowState>(
        WattCheckState(
            wattCheckAnimationStage = InitialState,
            deviceTypeSentenceName = args.deviceType.nameSentenceCase
        )
    )
    val state: StateFlow<WattCheckFlowState> = _state.asStateFlow()
    val events = EventQueue<WattCheckEvent>()

    /**
     * This is reassigned by updateDeviceType, so analytics and try-again navigation after that
     * call carry the user's chosen type.
     */
    private var deviceType: WattCheckableDeviceType = args.deviceType
    /**
     * Starts from the arguments and is overwritten by each result's sessionId. Every
     * indicateWattCheckStage call passes it, so the stages of one run share a session.
     */
    var sessionId: String? = args.sessionId
    var resultResponse: WattCheckResults? = null
    var errorResponse: WattCheckErrorResponse? = null
    /**
     * Created with a count of one by imReadyClick and cleared by tryAgain. When it is null, the ?.
     * call in onAnimationEnd skips the wait and moves to HideLoading at once.
     */
    var countDownLatch: CountDownLatch? = null

    /**
     * These handles let each collector cancel itself and its siblings after its first useful
     * emission, and let onPause stop all three.
     */
    var startFlowJob: Job? = null
    var errorFlowJob: Job? = null
    var resultFlowJob: Job? = null
    /**
     * Supplies the fallback measurementId for analytics and the endBufferTimeMilli delay before
     * the Stop stage.
     */
    private var startResponse: WattCheckStartResponse? = null
    /**
     * Upper bound, 5000 ms, on how long MeasureWatts waits for a result or an error.
     */
    private val platformTimeoutMilli = 5000L

    sealed interface WattCheckEvent
    data class NavigateEvent(val directions: NavDirections) : WattCheckEvent
    data class NavigateToLearn(val urlRes: Int) : WattCheckEvent
    data class PlaySoundAndHaptic(val sound: WattCheckSound, val hapticFeedback: VibrationEffect) : WattCheckEvent
    data object PopBackStack : WattCheckEvent
    data object FinishActivity : WattCheckEvent

    /**
     * Error screen state. It is set when an error arrives, when no result arrives in time, or when
     * the app pauses during measurement.
     */
    data object WattCheckErrorState : WattCheckFlowState

    enum class WattCheckSound {
        CountingSound, CompleteSound
    }

    fun imReadyClick() {
        // The latch is created before the collectors, so their countDown calls reach this run's
        // latch and not a stale one.
        countDownLatch = CountDownLatch(1)
        startFlowJob = viewModelScope.launch(ioDispatcher) {
            // Keeps only the first start response, then cancels itself. It never counts the latch
            // down, so only a result or an error can end the wait early.
            bridgeLinkManager.wattCheckStartEvents().collect {
                startResponse = it
                this@WattCheckFlowViewModel.startFlowJob?.cancel()
                startFlowJob = null
            }
        }
        errorFlowJob = viewModelScope.launch(ioDispatcher) {
            // The first error releases the waiting animation and cancels all three collectors, so
            // a result that arrives later is not stored.
            bridgeLinkManager.wattCheckErrorEvents().collect {
                errorResponse = it
                countDownLatch?.countDown()
                this@WattCheckFlowViewModel.errorFlowJob?.cancel()
                errorFlowJob = null
                startFlowJob?.cancel()
                startFlowJob = null
                resultFlowJob?.cancel()
                resultFlowJob = null
            }
        }
        resultFlowJob = viewModelScope.launch(ioDispatcher) {
            // The first result adopts the bridge's session id, releases the wait, and cancels
            // itself and the error collector. The start collector keeps running.
            bridgeLinkManager.wattCheckResultEvents().collect {
                resultResponse = it
                sessionId = it.sessionId
                countDownLatch?.countDown()
                this@WattCheckFlowViewModel.resultFlowJob?.cancel()
                resultFlowJob = null
                errorFlowJob?.cancel()
                errorFlowJob = null
            }
        }
        senseAnalyticsDispatcher.triggerEvent(WattCheckStartedEvent(deviceType))
        // The session id may still be null on a first run. The device type code goes to the bridge
        // only with the Start stage.
        bridgeLinkManager.indicateWattCheckStage(WattCheckStage.Start, sessionId, deviceType.deviceType)
        // Entering MeasureWatts is what makes the next onAnimationEnd wait on the latch.
        _state.value = WattCheckState(
            wattCheckAnimationStage = MeasureWatts,
            deviceTypeSentenceName = deviceType.nameSentenceCase
        )
    }

    fun onAnimationEnd() {
        // Only the pre-result animation states advance here. Error and result states return at
        // once.
        val currentState = state.value as? WattCheckState ?: return
        when (currentState.wattCheckAnimationStage) {
            InitialState -> _state.value = currentState.copy(wattCheckAnimationStage = InitialScreenLoad)
            MeasureWatts -> {
                // await blocks an IO thread for up to 5000 ms. The HideLoading state is copied
                // from the state captured when this call began.
                viewModelScope.launch(ioDispatcher) {
                    // Wait for a result or an error, at most the platform timeout, before hiding the loading state
                    countDownLatch?.await(platformTimeoutMilli, TimeUnit.MILLISECONDS)
                    _state.value = currentState.copy(wattCheckAnimationStage = HideLoading)
                }
            }

            HideLoading -> {
                val result = resultResponse
                val error = errorResponse
                // An error takes priority even if a result was also stored. A missing result with
                // no error, for example after the 5000 ms timeout, is logged as "Network error".
                if (error != null || result == null) {
                    Timber.tag(CrashlyticsTag.WattCheck.tag).e("watt_check error measuring wattage: ${error?.errorReason ?: "Network error"}")
                    senseAnalyticsDispatcher.triggerEvent(
                        WattCheckResultsViewedEvent(
                            resultType = SenseWattCheckResultType.ConnectionError,
                            wattCheckId = startResponse?.measurementId,
                            wattCheckableDeviceType = deviceType
                        )
                    )
                    _state.value = WattCheckErrorState

                } else {
                    // For example, a null wattage with status TooSmall gives TooSmall, and a null
                    // wattage with any other status gives IssueMeasuring. A present wattage gives
                    // Efficient when isEfficient is true, and Cost otherwise.
                    val resultType = when {
                        result.wattage == null -> if (result.status == WattCheckResponseStatus.TooSmall) {
                            SenseWattCheckResultType.TooSmall
                        } else {
                            SenseWattCheckResultType.IssueMeasuring
                        }

                        result.isEfficient -> SenseWattCheckResultType.Efficient
                        else -> SenseWattCheckResultType.Cost
                    }
                    senseAnalyticsDispatcher.triggerEvent(
                        WattCheckResultsViewedEvent(
                            resultType = resultType,
                            wattCheckId = result.measurementId ?: startResponse?.measurementId,
                            wattCheckableDeviceType = deviceType
                        )
                    )
                    _state.value = result.toWattCheckResultState(deviceType)
                }
            }

            else -> {}
        }
    }

    /**
     * Every handled tick queues a sound and a vibration. Count ticks One and Two use the medium
     * vibration and Three uses the heavy one. TurnOn also reports the TurnOn stage. Ticks not
     * listed do nothing.
     */
    fun onAnimationTick(wattCheckTick: WattCheckTick) = viewModelScope.launch(ioDispatcher) {
        when (wattCheckTick) {
            WattCheckTick.TurnOn -> {
                events.add(PlaySoundAndHaptic(
                    WattCheckSound.CompleteSound,
                    doubleTapVibration
                ))
                bridgeLinkManager.indicateWattCheckStage(WattCheckStage.TurnOn, sessionId)
                return@launch
            }

            // TurnOff is the only branch without return@launch, so only it reaches the TurnOff and
            // Stop reporting below.
            WattCheckTick.TurnOff -> {
                events.add(PlaySoundAndHaptic(
                    WattCheckSound.CompleteSound,
                    doubleTapVibration
                ))
            }
            WattCheckTick.TurnOnOne, WattCheckTick.TurnOffOne -> {
                events.add(PlaySoundAndHaptic(
                    WattCheckSound.CountingSound,
                    mediumVibration
                ))
                return@launch
            }
            WattCheckTick.TurnOnTwo, WattCheckTick.TurnOffTwo -> {
                events.add(PlaySoundAndHaptic(
                    WattCheckSound.CountingSound,
                    mediumVibration
                ))
                return@launch
            }
            WattCheckTick.TurnOnThree, WattCheckTick.TurnOffThree -> {
                events.add(PlaySoundAndHaptic(
                    WattCheckSound.CountingSound,
                    heavyVibration
                ))
                return@launch
            }
            else -> return@launch
        }
        bridgeLinkManager.indicateWattCheckStage(WattCheckStage.TurnOff, sessionId)
        // Without a start response there is no buffer, and Stop is reported right after TurnOff.
        startResponse?.let { delay(it.endBufferTimeMilli) }
        bridgeLinkManager.indicateWattCheckStage(WattCheckStage.Stop, sessionId)
    }

    /**
     * Rewrites the device name, icon, sentence name and type code. It then refreshes a result
     * screen if one is showing and saves the new type against the measurement.
     */
    fun updateDeviceType(type: UserDeviceType) {
        val drawableResource = DeviceIconRes(type.iconName, true)
        deviceType = deviceType.copy(
            name = RawStringRes(type.displayString),
            icon = drawableResource,
            nameSentenceCase = type.displayString,
            deviceType = type.type
        )
        senseAnalyticsDispatcher.triggerEvent(WattCheckDeviceTypeAdded(deviceType))
        // Only a result state is refreshed. A null watts value gets the white icon, and any
        // measured value gets the discovered icon. Other states are kept as they are.
        _state.value = (state.value as? WattCheckResultState)?.let { resultState ->
            resultState.copy(
                deviceIconRes = if (resultState.watts == null) {
                    drawableResource.toWhiteDevice()
                } else {
                    drawableResource.toDiscoveredDevice()
                },
                deviceTypeName = deviceType.name,
                deviceSpecificCards = buildDeviceSpecificCardList(deviceType)
            )
        } ?: state.value

        viewModelScope.launch(ioDispatcher) {
            // Nothing is saved when there is no result or the result has no measurementId. A
            // failed save is only logged, and the screen keeps the new type.
            val measurementId = resultResponse?.measurementId ?: return@launch
            try {
                wattCheckRepository.updateDeviceTypeForWattCheckMeasurement(measurementId, type.type)
            } catch (e: Exception) {
                Timber.tag(CrashlyticsTag.WattCheck.tag).e(e, "Failed to update the device type for measurementId [$measurementId] to ${type.type}")
            }
        }
    }

    fun backButtonClicked() = viewModelScope.launch(ioDispatcher) {
        events.add(PopBackStack)
    }

    fun onTellSenseWhatYouCheckedClick() = viewModelScope.launch(ioDispatcher) {
        events.add(NavigateEvent(WattCheckFlowFragmentDirections.toUserDeviceTypeSelection(R.id.watt_check_flow)))
    }

    fun onCostSettingsClick() = viewModelScope.launch(ioDispatcher) {
        events.add(NavigateEvent(WattCheckFlowFragmentDirections.toElectricityInfo()))
    }

    fun onMoreAboutLightsClick() = viewModelScope.launch(ioDispatcher) {
        events.add(NavigateToLearn(com.brasarix.strings.R.string.url_learn_about_your_lights))
    }

    /**
     * The rating is always sent to analytics, but the thank-you message and the choice are stored
     * only on a result screen.
     */
    fun onUsefulSelected(isUseful: Boolean) {
        senseAnalyticsDispatcher.triggerEvent(WattCheckRatingSubmittedEvent(isUseful))
        _state.value = (state.value as? WattCheckResultState)?.copy(
            showThankYouForFeedback = true,
            wasThisUseful = isUseful
        ) ?: state.value
    }

    fun tryAgain(tryAgainWattCheckSource: TryWattCheckAgainSource) = viewModelScope.launch(ioDispatcher) {
        // Clearing the latch and the stored responses stops the next run from reusing this run's
        // outcome.
        countDownLatch = null
        startResponse = null
        resultResponse = null
        errorResponse = null

        // Only error-sourced retries are reported to analytics.
        if (tryAgainWattCheckSource.isErrorSource) {
            senseAnalyticsDispatcher.triggerEvent(WattCheckTryAgainSelectedEvent(
                sameDevice = tryAgainWattCheckSource.isSameDevice,
                wattCheckableDeviceType = deviceType
            ))
        }

        val navDirections = when (tryAgainWattCheckSource) {
            TryWattCheckAgainSource.SameDevice -> {
                // A local name shadows the property. The session id is carried into the ready
                // screen only when the source reports isSameDevice, so the bridge can continue
                // that session.
                val sessionId = if (tryAgainWattCheckSource.isSameDevice) this@WattCheckFlowViewModel.sessionId else null
                WattCheckFlowFragmentDirections.toWattCheckImReady(deviceType).setSessionId(sessionId)
            }

            // Both of these sources send the user back to choose a device, without a session id.
            TryWattCheckAgainSource.CheckAnotherDevice, TryWattCheckAgainSource.DifferentDevice -> WattCheckFlowFragmentDirections.toWattCheckWhatAreYouChecking()
        }
        events.add(NavigateEvent(navDirections))
    }

    fun onCloseClick() = viewModelScope.launch(ioDispatcher) {
        events.add(FinishActivity)
    }

    fun onDurationUnitSelected() {
        senseAnalyticsDispatcher.triggerEvent(WattCheckEstimatedUsageUpdate(deviceType, WattCheckCostField.Interval))
    }

    fun onDurationSelected() {
        senseAnalyticsDispatcher.triggerEvent(WattCheckEstimatedUsageUpdate(deviceType, WattCheckCostField.Number))
    }

    fun onPause() {
        // Acts only while measuring. The bridge is told to cancel, all collectors stop, and the
        // screen switches to the error state, so a pause ends the run.
        if (state.value is WattCheckState && (state.value as WattCheckState).wattCheckAnimationStage == MeasureWatts) {
            bridgeLinkManager.indicateWattCheckStage(WattCheckStage.Cancel, sessionId)
            startFlowJob?.cancel()
            startFlowJob = null
            resultFlowJob?.cancel()
            resultFlowJob = null
            errorFlowJob?.cancel()
            errorFlowJob = null
            _state.value = WattCheckErrorState
        }
    }

    /**
     * Steps the dot animation in order: appear to slide after 1000 ms, slide to fade rings after
     * 1000 ms, and fade rings to the end at once. Each step copies the result state captured at
     * the call.
     */
    fun onWattDotAnimationFinish() {
        val resultState = state.value as? WattCheckResultState ?: return
        viewModelScope.launch(ioDispatcher) {
            when (resultState.wattDotState) {
                wattDotAppearState -> {
                    delay(1000)
                    _state.value = resultState.copy(wattDotState = wattDotSlideState)
                }

                wattDotSlideState -> {
                    delay(1000)
                    _state.value = resultState.copy(wattDotState = wattDotFadeRings)
                }

                wattDotFadeRings -> {
                    _state.value = resultState.copy(wattDotState = wattDotEndAnimation)
                }
            }
        }
    }

    /**
     * Replaces the state directly, bypassing the stage logic above.
     */
    fun setState(wattCheckFlowState: WattCheckFlowState) {
        _state.value = wattCheckFlowState
    }

    /**
     * State used before a result exists, holding the current animation stage and the device name
     * shown in text.
     */
    data class WattCheckState(val wattCheckAnimationStage: WattCheckAnimationStage, val deviceTypeSentenceName: String) : WattCheckFlowState
}
