/*
 * Loads one peak alert from the network into a state flow and turns user actions into one-off
 * events for the view. loadData has to run first: openPowerMeter does nothing until the state
 * holds a PeakAlertState, because it reads the peak time from that state to pick a time window.
 * All work is launched on the injected dispatcher inside viewModelScope. Navigation and error
 * signals go through a separate event queue instead of the state flow.
 */
package com.brasarix.androidclient.ui.now.peak

import androidx.compose.runtime.Immutable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brasarix.date.DateUtil
import com.brasarix.drawables.viewmodel.DeviceIconRes
import com.brasarix.drawables.viewmodel.DrawableResource
import com.brasarix.network.SenseApiClient
import com.brasarix.strings.util.StringResource
import com.brasarix.viewmodel.EventQueue
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Drives the Peak Alert Fragment screen.
 */
class PeakAlertViewModel @Inject constructor(
    private val dateUtil: DateUtil,
    private val senseApiClient: SenseApiClient,
    private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Contains the arguments to load a specific peak alert.
     */
    val args = PeakAlertFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Contains the state of the peak alert.
     */
    val _state = MutableStateFlow<State>(LoadingState)
    /**
     * Read-only view of _state for observers; within this class only loadData writes to it.
     */
    val state = _state.asStateFlow()

    /**
     * One-off events to send to the view
     */
    val events = EventQueue<PeakAlertEvent>()

    /**
     * Loads the alert from the network
     */
    fun loadData() {
        viewModelScope.launch(ioDispatcher) {
            try {
                // Each call resets to loading first. On failure the state stays LoadingState, and
                // only a snackbar event is added.
                _state.update { LoadingState }
                // a peak id of -1 is sent as no peak id
                val newestOnly = if (args.peakId == -1) null else args.peakId
                val alert = senseApiClient.getPeak(newestOnly)
                _state.update {
                    // Devices with no peakWattage are dropped and the rest are ordered largest
                    // first, e.g. 300, 1200 and 800 W become 1200, 800, 300.
                    PeakAlertState(
                        peakAvg = alert.peakAvg,
                        peakMax = alert.peakMax,
                        peakTime = dateUtil.getFormattedMonitorDateTime(alert.peakTime),
                        lastAlertTime = dateUtil.getFormattedMonitorDateTime(alert.lastAlertTime),
                        lastPeakAvg = alert.lastPeakAvg,
                        lastPeakMax = alert.lastPeakMax,
                        devices = alert.devices.mapNotNull { device ->
                            device.peakWattage?.let { peakW ->
                                PeakDevice(
                                    icon = DeviceIconRes(device.icon, true),
                                    name = device.getDisplayNameStringResource(),
                                    peakWatts = peakW,
                                )
                            }
                        }.sortedByDescending { device -> device.peakWatts }
                    )
                }
            } catch (e: Exception) {
                // Any exception from the request or from building the state lands here, so the
                // caller sees only the snackbar event.
                Timber.e(e, "Failed to load the peak alert")
                events.add(PeakAlertEvent.ShowSnackbarEvent)
            }
        }
    }

    fun openPowerMeter() {
        viewModelScope.launch(ioDispatcher) {
            // While loading, or before loadData has run, this returns without adding any event.
            val state = (state.value as? PeakAlertState) ?: return@launch

            // The current time is read once so the comparison and the window below use the same
            // instant.
            val now = dateUtil.getNowDateTimeMTZ()

            val startTime: ZonedDateTime?
            val endTime: ZonedDateTime?

            if (state.peakTime != null && ChronoUnit.MINUTES.between(state.peakTime, now) < 30) {
                // A peak less than 30 minutes old, or one later than now (negative minutes), gets
                // the last hour ending now. For example, a peak at 10:50 with now at 11:00 gives
                // 10:00 to 11:00, so the window never reaches past now.
                startTime = now.minusMinutes(60)
                endTime = now
            } else {
                // Otherwise the window is centred on the peak, e.g. 08:00 gives 07:30 to 08:30. If
                // peakTime is null, both ends are null.
                startTime = state.peakTime?.minusMinutes(30)
                endTime = state.peakTime?.plusMinutes(30)
            }

            // Both ends are passed to the converter as ISO 8601 strings for the navigation event.
            events.add(
                PeakAlertEvent.NavigateToPowerMeter(
                    DateUtil.convertDateTimeToIso8601String(startTime),
                    DateUtil.convertDateTimeToIso8601String(endTime)
                )
            )
        }
    }

    /**
     * Only adds the event and leaves the state unchanged.
     */
    fun openLearnLink() {
        viewModelScope.launch(ioDispatcher) {
            events.add(PeakAlertEvent.NavigateToLearnMore)
        }
    }

    /**
     * Only adds the back event and leaves the state unchanged.
     */
    fun onCloseClick() {
        viewModelScope.launch(ioDispatcher) {
            events.add(PeakAlertEvent.NavigateBackEvent)
        }
    }

    /**
     * The state of the PeakAlertFragment
     */
    sealed class State
    /**
     * Initial state, and the state held during each load or after a failed one.
     */
    data object LoadingState : State()
    /**
     * Built only from a successful getPeak response in loadData.
     */
    data class PeakAlertState(
        val peakAvg: Double,
        val peakMax: Double,
        val peakTime: ZonedDateTime?,
        val lastAlertTime: ZonedDateTime?,
        val lastPeakAvg: Double,
        val lastPeakMax: Double,
        val devices: List<PeakDevice>
    ) : State()

    /**
     * Tells Compose that instances don't change after construction, so it can skip recomposing for
     * equal values.
     */
    @Immutable
    data class PeakDevice(
        val icon: DrawableResource,
        val name: StringResource,
        val peakWatts: Double
    )

    /**
     * Events supported by this
     */
    sealed class PeakAlertEvent {
        /** Navigates back from the peak alert */
        data object NavigateBackEvent : PeakAlertEvent()
        /** Navigates to the Power Meter Fragment */
        data class NavigateToPowerMeter(val start: String, val end: String) : PeakAlertEvent()
        /** Navigates to a link explaining what is a peak alert */
        data object NavigateToLearnMore : PeakAlertEvent()
        /** Shows a snackbar indicating that the alert couldn't be loaded */
        data object ShowSnackbarEvent : PeakAlertEvent()
    }
}
